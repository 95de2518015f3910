/*
 * Recomposes one KeypadButton on its own by replaying the stored onClick, enabled flag and content
 * with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Перезапуск LockScreenUi.KeypadButton с теми же аргументами. */
public final class KeypadButtonRestarter extends Lambda implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final ComposableContent content;
    public final int changed;

    public KeypadButtonRestarter(Function0 onClick, boolean enabled, ComposableContent content, int changed) {
        super(2);
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Object parameter named changed shadows the field and is ignored. this.changed
        // supplies the mask, with its lowest bit set.
        LockScreenUi.KeypadButton(this.onClick, this.enabled, this.content, (UiComposer) composer, IntKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
