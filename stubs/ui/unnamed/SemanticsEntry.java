// Stand-in for Compose SemanticsNode.
package unnamed;

public final class SemanticsEntry {
    public final ModifierNode outerNode;
    public final boolean mergingEnabled;
    public final LayoutTreeNode layoutNode;
    public final SemanticsConfig config;

    public SemanticsEntry(ModifierNode outerNode, boolean mergingEnabled, LayoutTreeNode layoutNode, SemanticsConfig config) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
    }
}
