// Stand-in for Compose ui FocusTargetNode: a modifier node with a focus state, properties and its layout node.
package unnamed;

public class FocusNode extends ModifierNode {
    public final ModifierNode node = this;
    public FocusStatus focusState = FocusStatus.Inactive;
    public final FocusProps focusProperties = new FocusProps();
    public LayoutTreeNode layoutNode;

    public FocusStatus getFocusState() {
        return focusState;
    }

    public FocusProps getFocusProperties() {
        return focusProperties;
    }
}
