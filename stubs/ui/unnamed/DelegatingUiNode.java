// Stand-in for Compose ui DelegatingNode: a modifier node that hands its work to a chain of delegates.
package unnamed;

public class DelegatingUiNode extends ModifierNode {
    public ModifierNode delegate;
}
