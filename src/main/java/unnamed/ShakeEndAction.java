/*
 * Ends the shake: when the shake animation finishes, the shared shaking flag is set back to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Анимация тряски закончилась: флаг тряски снимается. */
public final class ShakeEndAction extends Lambda implements Function1 {
    public final MutableHolder shakingState;

    /**
     * kind is accepted but not stored.
     */
    public ShakeEndAction(MutableHolder shakingState, byte kind) {
        super(1);
        this.shakingState = shakingState;
    }

    @Override
    public final Object invoke(Object finalValue) {
        this.shakingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
