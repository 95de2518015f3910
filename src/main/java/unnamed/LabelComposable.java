/*
 * Composable lambda that captures a title, modifier, content and packed flags. When invoked, it
 * forwards them with the caller's composer to AppInstaller.showSection and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final byte defaults;
    public final String title;
    public final ComposableContent content;
    public final UiModifier modifier;
    public final short changed;

    public LabelComposable(String title, UiModifier modifier, ComposableContent content, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.content = content;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the captured changed flags before updateChangedFlags. The
        // changedArg passed to invoke is only cast and checked for null through getClass.
        int changedFlags = IntKt.updateChangedFlags(this.changed | 1);
        AppInstaller.showSection(this.title, this.modifier, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
