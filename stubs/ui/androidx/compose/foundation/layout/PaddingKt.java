// Stand-in for Compose foundation-layout PaddingKt: padding modifiers kept as data.
package androidx.compose.foundation.layout;

import unnamed.ContentPadding;
import unnamed.ModifierElement;
import unnamed.UiModifier;

public final class PaddingKt {
    private static UiModifier on(UiModifier m, String name, Object... args) {
        ModifierElement e = new ModifierElement(name, args);
        return m == null ? e : m.then(e);
    }

    /** padding(PaddingValues). */
    public static UiModifier padding(UiModifier m, ContentPadding padding) {
        return on(m, "padding", padding);
    }

    /** padding(all). */
    public static UiModifier padding(UiModifier m, float all) {
        return on(m, "padding", all, all, all, all);
    }

    /** padding(horizontal, vertical); mask bit 0 = horizontal defaulted, bit 1 = vertical defaulted. */
    public static UiModifier padding(UiModifier m, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return on(m, "padding", h, v, h, v);
    }

    /** padding(start, top, end, bottom); mask bits 0..3 mark defaulted sides. */
    public static UiModifier padding(UiModifier m, float start, float top, float end, float bottom, int mask) {
        return on(m, "padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
