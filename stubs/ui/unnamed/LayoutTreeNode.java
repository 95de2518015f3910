// Stand-in for Compose ui LayoutNode as the focus search sees it: its modifier-node chain and parent.
package unnamed;

public class LayoutTreeNode {
    public NodeChainHolder nodes = new NodeChainHolder();
    public LayoutTreeNode parent;

    public LayoutTreeNode getParent() {
        return parent;
    }

    public SemanticsConfig semanticsConfig() {
        return new SemanticsConfig();
    }
}
