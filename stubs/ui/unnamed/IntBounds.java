// Stand-in for Compose ui-unit IntRect.
package unnamed;

public final class IntBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
