// Stand-in for Compose material3 SwitchKt: Switch as a node with checked and onCheckedChange.
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;
import unnamed.Material;
import unnamed.UiComposer;
import unnamed.UiModifier;

public final class SwitchKt {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors); mask bit 4 (enabled in the full parameter list) = enabled defaulted (true). */
    public static void Switch(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean enabled, Object colors, UiComposer composer, int changed, int mask) {
        Material.toggleNode("switch", checked, onCheckedChange, modifier, (mask & 16) != 0 || enabled, composer);
    }
}
