// Stand-in for Compose foundation BackgroundKt/ClickableKt (R8-merged): background and clickable kept as data.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.ModifierElement;
import unnamed.UiModifier;

public final class a {
    /** background(color, shape). */
    public static UiModifier a(UiModifier m, long color, Object shape) {
        ModifierElement e = new ModifierElement("background", color, shape);
        return m == null ? e : m.then(e);
    }

    /** clickable(enabled, onClickLabel, onClick); mask bit 0 = enabled defaulted (true). */
    public static UiModifier d(UiModifier m, boolean enabled, String label, Function0 onClick, int mask) {
        ModifierElement e = new ModifierElement("clickable", (mask & 1) != 0 || enabled, onClick, label);
        return m == null ? e : m.then(e);
    }
}
