// Stand-in for Compose Arrangement.SpacedAligned (spacedBy).
package unnamed;

public final class lf extends SharedToken {
    public final float space;

    public lf(float space, boolean rtlMirror, Object alignment) {
        super("spacedBy(" + space + ")");
        this.space = space;
    }
}
