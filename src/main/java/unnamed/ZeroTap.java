/*
 * A zero-argument Kotlin lambda for the 0 key. It calls haptics.perform(9), passes '0' to onDigit
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Клавиша 0: отклик вибрацией, затем onDigit('0'). */
public final class ZeroTap extends Lambda implements Function0 {
    public final Haptics haptics;
    public final Function1 onDigit;

    /**
     * kind is accepted but not stored; super(0) gives the lambda an arity of zero.
     */
    public ZeroTap(Haptics haptics, Function1 onDigit, byte kind) {
        super(0);
        this.haptics = haptics;
        this.onDigit = onDigit;
    }

    @Override
    public final Object invoke() {
        this.haptics.perform(9);
        this.onDigit.invoke('0');
        return Unit.INSTANCE;
    }
}
