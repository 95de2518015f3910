/*
 * Click handler that asks manager to dismiss the update prompt. The prompt and kind passed to the
 * constructor are not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Диалог обновления закрыт без согласия. */
public final class PromptDismiss extends Lambda implements Function0 {
    public final AppUpdater manager;

    public PromptDismiss(AppUpdater manager, PromptKind prompt, byte kind) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        this.manager.dismissPrompt();
        return Unit.INSTANCE;
    }
}
