package unnamed;

/** Whole units taken from a PointerAccumulator. */
public final class Delta {
    public final int x;
    public final int y;

    public Delta(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
