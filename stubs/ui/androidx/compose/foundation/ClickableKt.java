// Stand-in for Compose foundation ClickableKt: clickable kept as data.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.ModifierElement;
import unnamed.UiModifier;

public final class ClickableKt {
    /** clickable(enabled, onClickLabel, onClick); mask bit 0 = enabled defaulted (true). */
    public static UiModifier clickable(UiModifier m, boolean enabled, String label, Function0 onClick, int mask) {
        ModifierElement e = new ModifierElement("clickable", (mask & 1) != 0 || enabled, onClick, label);
        return m == null ? e : m.then(e);
    }
}
