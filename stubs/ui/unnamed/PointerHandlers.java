// Stand-in for a Compose pointer-input handler lambda (kind 29, suspend PointerInputScope.() -> Unit): it runs the
// content action of its LayoutPointerFocusNode.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerHandlers implements Function2 {
    public final Object owner;
    public final byte kind;

    public PointerHandlers(Object owner, Continuation continuation, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((LayoutPointerFocusNode) owner).content.invoke();
        return Unit.INSTANCE;
    }
}
