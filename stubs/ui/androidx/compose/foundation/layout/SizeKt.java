// Stand-in for Compose foundation-layout SizeKt: size modifiers kept as data.
package androidx.compose.foundation.layout;

import unnamed.EmptyModifier;
import unnamed.ModifierElement;
import unnamed.UiModifier;

public final class SizeKt {
    /** fillMaxWidth(). */
    public static final FillElement FillWholeMaxWidth = new FillElement("fillMaxWidth");
    /** fillMaxSize(). */
    public static final FillElement FillWholeMaxSize = new FillElement("fillMaxSize");

    private static UiModifier on(UiModifier m, String name, Object... args) {
        ModifierElement e = new ModifierElement(name, args);
        return m == null ? e : m.then(e);
    }

    /** height(h). */
    public static UiModifier height(UiModifier m, float h) {
        return on(m, "height", h);
    }

    /** size(s). */
    public static UiModifier size(UiModifier m, float s) {
        return on(m, "size", s);
    }

    /** Modifier.width(w). */
    public static UiModifier width(float w) {
        return on(EmptyModifier.INSTANCE, "width", w);
    }

    /** widthIn(max = max). */
    public static UiModifier widthIn(UiModifier m, float max, int mask) {
        // Unlike Compose's widthIn, min is never kept and the mask is ignored, so a defaulted max
        // is still stored.
        return on(m, "widthIn", max);
    }
}
