// Stand-in for Compose ui text AndroidParagraph: the intrinsics, line limit, ellipsis and constraints (no layout).
package unnamed;

public final class TextParagraph {
    public final ParagraphInfo info;
    public final int maxLines;
    public final boolean ellipsis;
    public final long constraints;

    public TextParagraph(ParagraphInfo info, int maxLines, boolean ellipsis, long constraints) {
        this.info = info;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
        this.constraints = constraints;
    }
}
