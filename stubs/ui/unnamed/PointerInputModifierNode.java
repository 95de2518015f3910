// Stand-in for Compose ui PointerInputModifierNode.
package unnamed;

public interface PointerInputModifierNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds);

    void onCancelPointerInput();
}
