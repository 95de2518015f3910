/*
 * Content for the update dialog's confirm button. It draws a Material text button labelled with
 * label. Its click runs an UpdateAction built from manager, context and a byte chosen from prompt.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Кнопка согласия в диалоге обновления: скачать, установить или открыть разрешение на установку. */
public final class PromptConfirmButton extends Lambda implements Function2 {
    public final PromptKind prompt;
    public final Context context;
    public final AppUpdater manager;
    public final String label;

    public PromptConfirmButton(PromptKind prompt, Context context, AppUpdater manager, String label) {
        super(2);
        this.prompt = prompt;
        this.context = context;
        this.manager = manager;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, the button is not
        // drawn again and the group is skipped.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // AVAILABLE gives 0, READY gives 1, and PERMISSION gives 5.
        byte kind = this.prompt == PromptKind.AVAILABLE ? (byte) 0 : this.prompt == PromptKind.READY ? (byte) 1 : (byte) 5;
        Material.textButton(new UpdateAction(this.manager, this.context, kind), null, true, new ComposableContent(-1309587456, false, new ButtonLabel(this.label)), composer, 0);
        return Unit.INSTANCE;
    }
}
