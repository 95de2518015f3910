// Stand-in for Compose PaddingValues.
package unnamed;

public final class ContentPadding {
    public static final ContentPadding ZERO = new ContentPadding(0f, 0f);

    /**
     * Only top and bottom are kept; PaddingValues also has start and end padding.
     */
    private final float top;
    private final float bottom;

    public ContentPadding(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public float topPadding() {
        return top;
    }

    public float bottomPadding() {
        return bottom;
    }
}
