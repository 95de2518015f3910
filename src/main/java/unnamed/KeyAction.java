/*
 * Wraps a keypad action so that each press first triggers haptic feedback of type 9 and then runs
 * the action. The kind argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Клавиша-действие (0 — ввод, 1 — ввод в режиме VERIFY, 2 — удаление): отклик вибрацией, затем действие. */
public final class KeyAction extends Lambda implements Function0 {
    public final Haptics haptics;
    public final Function0 action;

    public KeyAction(Haptics haptics, Function0 action, byte kind) {
        super(0);
        this.haptics = haptics;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Feedback comes first, so it fires even if the action throws.
        this.haptics.perform(9);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
