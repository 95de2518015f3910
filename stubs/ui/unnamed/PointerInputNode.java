// Stand-in for Compose ui SuspendingPointerInputModifierNode: keeps its keys and handler; the engine has no pointer
// input, so no event reaches the handler.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PointerInputNode extends ModifierNode {
    public final Object key1;
    public final Object key2;
    public final Function2 handler;

    public PointerInputNode(Object key1, Object key2, Function2 handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
    }

    public void resetPointerInputHandler() {
    }
}
