package unnamed;

public final class LabelComposable implements ea0 {
    public final byte alignment;
    public final String label;
    public final kp modifier;
    public final vu0 style;
    public final short textSize;

    public LabelComposable(String str, vu0 styleModifier, kp content, int i, int defaults) {
        this.label = str;
        this.style = styleModifier;
        this.modifier = content;
        // Narrowed to short, so flag values outside that range are truncated.
        this.textSize = (short) i;
        // Narrowed to byte, so default bits beyond that range are lost.
        this.alignment = (byte) defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        rq lazyListScope = (rq) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set before the flags are converted for the call.
        int flags = this.textSize | 1;
        int changedFlags = IntKt.M(flags);
        int defaults = this.alignment;
        IntKt.g(this.label, this.style, this.modifier, lazyListScope, changedFlags, defaults);
        return z12.a;
    }
}
