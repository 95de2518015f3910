// Stand-in for Compose material3 Slider: a node with value, range, onValueChange and enabled.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderUi {
    /**
     * Ignores steps, colors and interactionSource, which the Compose slider uses.
     */
    public static void slider(float value, Function1 onValueChange, UiModifier modifier, boolean enabled, ValueRange range, int steps, Function0 onValueChangeFinished, SliderPalette colors, Object interactionSource, UiComposer composer, int changed) {
        UiNode node = composer.emit("slider");
        node.value = value;
        node.range = range;
        node.onChange = onValueChange;
        node.onClick = onValueChangeFinished;
        node.enabled = enabled;
        node.modifier = modifier;
        composer.endGroup(true);
    }
}
