// Stand-in for Compose Arrangement.SpacedAligned (spacedBy).
package unnamed;

public final class SpacedAligned extends SharedToken {
    public final float space;

    /**
     * rtlMirror and alignment are ignored here.
     */
    public SpacedAligned(float space, boolean rtlMirror, Object alignment) {
        super("spacedBy(" + space + ")");
        this.space = space;
    }
}
