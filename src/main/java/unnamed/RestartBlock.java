/*
 * Holds the arguments of one showLazyLayout call, so invoking it with a composer runs that call
 * again with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of AppInstaller.showLazyLayout (tag 1). */
public final class RestartBlock implements Function2 {
    public final Function0 action;
    public final UiModifier modifier;
    public final LazyItemProvider itemProvider;
    public final ContentLambda content;
    public final int changed;
    /**
     * tag is stored, but invoke never reads it.
     */
    public final byte tag;

    public RestartBlock(Function0 action, UiModifier modifier, LazyItemProvider itemProvider, ContentLambda content, int changed, byte tag) {
        this.action = action;
        this.modifier = modifier;
        this.itemProvider = itemProvider;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Bit 0 is set on the saved changed flags before they go through IntKt.updateChangedFlags;
        // the second invoke argument is ignored.
        AppInstaller.showLazyLayout(action, modifier, itemProvider, content, (UiComposer) composer, IntKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
