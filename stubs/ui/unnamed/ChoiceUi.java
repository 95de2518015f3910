// Stand-in for a Compose material3 single-choice segmented button row: one option node per choice.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChoiceUi {
    public static void segmentedChoice(List options, int selected, Function1 onSelect, UiComposer composer, int changed) {
        composer.emit("row");
        for (int i = 0; i < options.size(); i++) {
            int index = i;
            UiNode option = composer.emit("option");
            option.text = String.valueOf(options.get(i));
            option.checked = i == selected;
            option.onClick = () -> onSelect.invoke(index);
            composer.endGroup(true);
        }
        composer.endGroup(true);
    }
}
