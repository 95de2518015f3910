/*
 * Function2 that calls LockScreenUi.PinKeypad again with the captured pin text, the showSubmit and
 * canSubmit flags and the digit, delete and submit callbacks, on the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Перезапуск LockScreenUi.PinKeypad с теми же аргументами. */
public final class PinKeypadRestarter extends Lambda implements Function2 {
    public final String pin;
    public final boolean showSubmit;
    public final boolean canSubmit;
    public final Function1 onDigit;
    public final Function0 onDelete;
    public final Function0 onSubmit;
    public final int changed;

    public PinKeypadRestarter(String pin, boolean showSubmit, boolean canSubmit, Function1 onDigit, Function0 onDelete, Function0 onSubmit, int changed) {
        super(2);
        this.pin = pin;
        this.showSubmit = showSubmit;
        this.canSubmit = canSubmit;
        this.onDigit = onDigit;
        this.onDelete = onDelete;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the captured changed value is used, with bit 0 set and passed through
        // IntKt.updateChangedFlags; the invoke argument of the same name is ignored. The composer
        // is cast to UiComposer.
        LockScreenUi.PinKeypad(this.pin, this.showSubmit, this.canSubmit, this.onDigit, this.onDelete, this.onSubmit, (UiComposer) composer,
                IntKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
