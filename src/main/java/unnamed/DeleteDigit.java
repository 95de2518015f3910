/*
 * Removes the PIN's last character and clears any error each time the delete key is used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Клавиша удаления: стирает последнюю цифру и снимает ошибку. */
public final class DeleteDigit extends Lambda implements Function0 {
    public final MutableHolder pinState;
    public final MutableHolder errorState;

    public DeleteDigit(MutableHolder pinState, MutableHolder errorState, byte kind) {
        super(0);
        this.pinState = pinState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        String pin = (String) this.pinState.getValue();
        // An empty PIN is left as it is, but the error below is still cleared; for example "123"
        // becomes "12".
        if (pin.length() > 0) {
            this.pinState.setValue(pin.substring(0, pin.length() - 1));
        }
        this.errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
