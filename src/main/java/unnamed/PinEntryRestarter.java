/*
 * Function2 that calls LockScreenUi.PinEntryContent again with the captured mode, manager, three
 * callbacks and default bits, on the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Перезапуск LockScreenUi.PinEntryContent с теми же аргументами и битами умолчаний. */
public final class PinEntryRestarter extends Lambda implements Function2 {
    public final PinMode mode;
    public final PinManager manager;
    public final Function0 onSuccess;
    public final Function0 onPinSaved;
    public final Function0 onBack;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, unlike changed, which gets bit 0 set on each
     * call.
     */
    public final int defaults;

    public PinEntryRestarter(PinMode mode, PinManager manager, Function0 onSuccess, Function0 onPinSaved, Function0 onBack, int changed, int defaults) {
        super(2);
        this.mode = mode;
        this.manager = manager;
        this.onSuccess = onSuccess;
        this.onPinSaved = onPinSaved;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming second argument is not used. The captured changed flags get bit 0 set and
        // go through IntKt.updateChangedFlags.
        LockScreenUi.PinEntryContent(this.mode, this.manager, this.onSuccess, this.onPinSaved, this.onBack, (UiComposer) composer,
                IntKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
