// Stand-in for Compose foundation-layout OffsetKt: offset modifier kept as data.
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;
import unnamed.UiModifier;

public final class OffsetKt {
    private static UiModifier on(UiModifier m, String name, Object... args) {
        ModifierElement e = new ModifierElement(name, args);
        return m == null ? e : m.then(e);
    }

    /** offset(x). */
    public static UiModifier offset(UiModifier m, float x) {
        return on(m, "offset", x);
    }
}
