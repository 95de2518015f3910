// Stand-in for Compose ui NestedScrollNode: a node of the nested-scroll chain; the stand-in's nodes consume
// nothing before or after a child scrolls.
package unnamed;

public class NestedConnectionNode extends ModifierNode {
    /** The parent of a chain's topmost node: it consumes nothing. */
    public static final NestedConnectionNode ROOT = new NestedConnectionNode();

    public boolean isAttached() {
        return attached;
    }

    public long preScroll(long available, int source) {
        return 0L;
    }

    public long postScroll(long consumed, long available, int source) {
        return 0L;
    }

    /** The nearest nested-scroll ancestor of node, or ROOT. */
    public static NestedConnectionNode parentNode(ModifierNode node) {
        for (ModifierNode n = node.parent; n != null; n = n.parent) {
            if (n instanceof NestedConnectionNode) {
                return (NestedConnectionNode) n;
            }
        }
        return ROOT;
    }
}
