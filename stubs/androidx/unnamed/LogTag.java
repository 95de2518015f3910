// Stand-in for kotlin.text.Regex as the first commit reads it: the compiled java.util.regex.Pattern in `pattern`.
package unnamed;

import java.util.regex.Pattern;

public final class LogTag {
    public final Pattern pattern;

    public LogTag(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
