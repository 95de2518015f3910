/*
 * Composable lambda holding an icon, label, tint and click action. Invoking it with a composer
 * draws them through ComposeUiHelpers.LabeledIconRow and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlacementAction implements Function2 {

    public final VectorIcon icon;
    public final String label;
    public final long tint;
    public final Function0 action;

    public PlacementAction(VectorIcon icon, String label, long tint, Function0 action, int flags) {
         this.icon = icon;
         this.label = label;
         this.tint = tint;
         this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        int changed = IntKt.updateChangedFlags(1);
        ComposeUiHelpers.LabeledIconRow(icon, label, tint, action, (UiComposer) composer, changed);
        return Unit.INSTANCE;
    }
}
