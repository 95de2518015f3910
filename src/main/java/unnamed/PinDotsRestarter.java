/*
 * Function2 that calls LockScreenUi.PinDots again with the captured filled, error and changed
 * values, on the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Перезапуск LockScreenUi.PinDots с теми же аргументами. */
public final class PinDotsRestarter extends Lambda implements Function2 {
    public final int filled;
    public final int changed;
    public final boolean error;

    public PinDotsRestarter(int filled, int changed, boolean error) {
        super(2);
        this.filled = filled;
        this.changed = changed;
        this.error = error;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored. The captured flags get bit 0 set and pass through
        // IntKt.updateChangedFlags.
        LockScreenUi.PinDots(this.filled, IntKt.updateChangedFlags(this.changed | 1), (UiComposer) composer, this.error);
        return Unit.INSTANCE;
    }
}
