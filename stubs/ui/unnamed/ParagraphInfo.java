// Stand-in for Compose ui text AndroidParagraphIntrinsics: the text and what laying it out would need.
package unnamed;

import java.util.List;

public final class ParagraphInfo {
    public final String text;
    public final TextStyleSpec style;
    public final List spanStyles;
    public final List placeholders;
    public final FontResolver fontResolver;
    public final Density density;

    public ParagraphInfo(String text, TextStyleSpec style, List spanStyles, List placeholders, FontResolver fontResolver, Density density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
    }
}
