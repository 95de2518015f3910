// Stand-in for Compose ui FocusChangedModifierKt: onFocusChanged kept as data.
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;
import unnamed.ModifierElement;
import unnamed.UiModifier;

public final class FocusChangedModifierKt {
    public static UiModifier onFocusChanged(UiModifier m, Function1 onFocusChanged) {
        ModifierElement e = new ModifierElement("onFocusChanged", onFocusChanged);
        return m == null ? e : m.then(e);
    }
}
