/*
 * Redraws the update card with the saved modifier whenever its composition group is restarted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Перезапуск карточки обновления (LockScreenUi.UpdateCard); 1 — без карточки, 2 — с ней. */
public final class ErrorDialogRestarter extends Lambda implements Function2 {
    public final UiModifier modifier;
    public final int changed;

    public ErrorDialogRestarter(UiModifier modifier, int changed, byte kind) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument passed in is ignored; the saved flags with bit 1 set go through
        // updateChangedFlags instead.
        LockScreenUi.UpdateCard(this.modifier, (UiComposer) composer, IntKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
