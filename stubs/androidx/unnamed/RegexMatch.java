// Stand-in for kotlin.text.MatcherMatchResult: one match, its group values made on first use and kept in `groupValues`.
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public Object groupValues;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
