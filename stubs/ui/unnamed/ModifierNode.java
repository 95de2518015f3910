// Stand-in for Compose ui Modifier.Node: the links and kind bits the focus search in AppInstaller walks.
package unnamed;

public class ModifierNode {
    public boolean attached;
    public ModifierNode child;
    public ModifierNode parent;
    public int kinds;
    public int aggregateKinds;
    public ModifierNode node;
}
