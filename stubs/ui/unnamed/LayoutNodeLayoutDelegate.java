// Stand-in for Compose ui LayoutNodeLayoutDelegate: the layout state (3 = lookahead laying out) and lookahead pass.
package unnamed;

public final class LayoutNodeLayoutDelegate {
    public int layoutState;
    public LookaheadPassDelegate lookaheadPassDelegate;
}
