/*
 * A callback that, once run, sets unlockedState to TRUE, which marks the PIN screen as opened, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Верный PIN на экране блокировки: состояние «открыто» становится true. */
public final class UnlockAction extends Lambda implements Function0 {
    public final MutableHolder unlockedState;

    /**
     * kind is accepted but not stored.
     */
    public UnlockAction(MutableHolder unlockedState, byte kind) {
        super(0);
        this.unlockedState = unlockedState;
    }

    @Override
    public final Object invoke() {
        this.unlockedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
