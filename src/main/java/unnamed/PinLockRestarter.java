/*
 * Function2 that calls LockScreenUi.PinLockScreen again for the captured PinManager, on the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Перезапуск LockScreenUi.PinLockScreen с тем же менеджером. */
public final class PinLockRestarter extends Lambda implements Function2 {
    public final PinManager manager;
    public final int changed;

    public PinLockRestarter(PinManager manager, int changed) {
        super(2);
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured changed flags get bit 0 set and go through IntKt.updateChangedFlags; the
        // value passed in is ignored.
        LockScreenUi.PinLockScreen(this.manager, (UiComposer) composer, IntKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
