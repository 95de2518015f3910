/*
 * Zero-argument lambda that forwards one back-navigation event to a BackDispatcher. The event is
 * fixed by the byte kind given at construction, so two instances over one listener can act as its
 * press and cancel handlers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskCallback extends Lambda implements Function0 {
    public final byte kind;
    public final BackDispatcher callback;

    public TaskCallback(BackDispatcher listener, byte kind) {
        super(0);
        this.kind = kind;
        this.callback = listener;
    }

    /**
     * Kind 0 calls listener.onBackPressed(), and any other kind calls onBackCancelled(). Both return the unit value.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BackDispatcher listener = this.callback;
        switch (kind) {
            case 0:
                listener.onBackPressed();
                break;
            default:
                listener.onBackCancelled();
                break;
        }
        return unit;
    }
}
