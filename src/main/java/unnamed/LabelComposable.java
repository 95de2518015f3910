package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final byte alignment;
    public final String label;
    public final ComposableContent modifier;
    public final UiModifier style;
    public final short textSize;

    public LabelComposable(String title, UiModifier styleModifier, ComposableContent content, int changed, int defaults) {
        this.label = title;
        this.style = styleModifier;
        this.modifier = content;
        // Narrowed to short, so flag values outside that range are truncated.
        this.textSize = (short) changed;
        // Narrowed to byte, so default bits beyond that range are lost.
        this.alignment = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set before the flags are converted for the call.
        int changedFlags = IntKt.updateChangedFlags(this.textSize | 1);
        AppInstaller.showSection(this.label, this.style, this.modifier, composer, changedFlags, this.alignment);
        return Unit.INSTANCE;
    }
}
