/*
 * Runs when the PIN screen's submit key is pressed and hands everything LockScreenUi.submitPin
 * needs to it: the PIN manager, the success and saved callbacks, haptics, and the mode, remaining,
 * error, shaking, PIN and first-PIN holders. The typed PIN is read from pinState at the moment of
 * the press.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Клавиша ввода экрана PIN: LockScreenUi.submitPin с набранным PIN. */
public final class SubmitPin extends Lambda implements Function0 {
    public final MutableHolder modeState;
    public final MutableHolder pinState;
    public final PinManager manager;
    public final Function0 onSuccess;
    public final Haptics haptics;
    public final Function0 onSaved;
    public final MutableHolder remainingState;
    public final MutableHolder errorState;
    public final MutableHolder shakingState;
    public final MutableHolder firstPinState;

    /**
     * The constructor takes the holders in a different order from the one submitPin receives them
     * in, so check both lists when adding or moving a parameter.
     */
    public SubmitPin(MutableHolder modeState, MutableHolder pinState, PinManager manager, Function0 onSuccess, Haptics haptics, Function0 onSaved,
            MutableHolder remainingState, MutableHolder errorState, MutableHolder shakingState, MutableHolder firstPinState) {
        super(0);
        this.modeState = modeState;
        this.pinState = pinState;
        this.manager = manager;
        this.onSuccess = onSuccess;
        this.haptics = haptics;
        this.onSaved = onSaved;
        this.remainingState = remainingState;
        this.errorState = errorState;
        this.shakingState = shakingState;
        this.firstPinState = firstPinState;
    }

    @Override
    public final Object invoke() {
        // pinState goes in twice: once as the holder submitPin may change, and once as its current
        // String value, which is the PIN being submitted.
        LockScreenUi.submitPin(this.manager, this.onSuccess, this.haptics, this.onSaved, this.modeState, this.remainingState, this.errorState, this.shakingState,
                this.pinState, this.firstPinState, (String) this.pinState.getValue());
        return Unit.INSTANCE;
    }
}
