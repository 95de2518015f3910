// Stand-in for Compose ui FocusEventModifierNode.
package unnamed;

public interface FocusEventModifierNode {
    void onFocusEvent(FocusStatus focusState);
}
