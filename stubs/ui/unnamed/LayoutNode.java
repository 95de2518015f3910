// Stand-in for the measuring side of Compose ui LayoutNode that SubcomposeLayout reaches (UiNode is the tree the
// engine keeps; nothing is measured).
package unnamed;

import java.util.List;

public abstract class LayoutNode {
    public LayoutNodeLayoutDelegate layoutDelegate;

    public abstract List getChildMeasurables();

    public abstract void requestLookaheadRelayout(boolean forceRequest);

    public abstract void requestLookaheadRemeasure(boolean forceRequest);

    /** The defaults bridge: mask bits mark the arguments left to their defaults. */
    public static void requestLookaheadRemeasure(LayoutNode node, boolean forceRequest, int mask) {
        node.requestLookaheadRemeasure((mask & 1) != 0 ? false : forceRequest);
    }
}
