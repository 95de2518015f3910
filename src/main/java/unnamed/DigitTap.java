/*
 * Handles a tap on one digit key of the PIN pad by giving haptic feedback first and then passing
 * the key's character onward.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Клавиша цифры: отклик вибрацией, затем onDigit(цифра). */
public final class DigitTap extends Lambda implements Function0 {
    public final Haptics haptics;
    public final Function1 onDigit;
    public final char digit;

    public DigitTap(Haptics haptics, Function1 onDigit, char digit) {
        super(0);
        this.haptics = haptics;
        this.onDigit = onDigit;
        this.digit = digit;
    }

    @Override
    public final Object invoke() {
        this.haptics.perform(9);
        // The char is boxed here, so the receiver gets a Character.
        this.onDigit.invoke(this.digit);
        return Unit.INSTANCE;
    }
}
