/*
 * Content for the dialog's dismiss button. It draws a Material text button labelled with the
 * update_action_dismiss string, and its click runs PromptDismiss for manager.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ru.mivovia.android.R;

/** Кнопка «Позже» в диалоге обновления: закрывает его. */
public final class PromptDismissButton extends Lambda implements Function2 {
    public final AppUpdater manager;
    public final PromptKind prompt;

    public PromptDismissButton(AppUpdater manager, PromptKind prompt, byte kind) {
        super(2);
        this.manager = manager;
        this.prompt = prompt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, nothing is drawn
        // again and skipToGroupEnd leaves the group as it was.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Material.textButton(new PromptDismiss(this.manager, this.prompt, (byte) 1), null, true, new ComposableContent(-1866401720, false, new ButtonLabel(UiHelpers.stringResource(R.string.update_action_dismiss, composer))), composer, 0);
        return Unit.INSTANCE;
    }
}
