// Stand-in for Compose ui DelegatingNode: a modifier node that hands its work to a chain of delegates.
package unnamed;

public class DelegatingUiNode extends ModifierNode {
    public ModifierNode delegate;

    /** Puts node at the front of this node's delegates (DelegatingNode.delegate). */
    public ModifierNode delegate(ModifierNode node) {
        node.child = delegate;
        kinds |= node.kinds;
        delegate = node;
        return node;
    }
}
