// Stand-in for Compose foundation BackgroundKt: background kept as data.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.UiModifier;

public final class BackgroundKt {
    /** background(color, shape). */
    public static UiModifier background(UiModifier m, long color, Object shape) {
        ModifierElement e = new ModifierElement("background", color, shape);
        return m == null ? e : m.then(e);
    }
}
