// Stand-in for Compose Modifier.toggleable.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Toggles {
    public static UiModifier toggleable(UiModifier modifier, boolean value, boolean enabled, Function1 onValueChange) {
        return ModifierElement.on(modifier, "toggleable", value, enabled, onValueChange);
    }
}
