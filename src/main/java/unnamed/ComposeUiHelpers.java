package unnamed;

import androidx.compose.foundation.a;
import kotlin.jvm.functions.Function0;

/**
 * App composables. LabeledIconRow: a clickable row of a tinted icon and its label; a click calls onClick.
 */
public final class ComposeUiHelpers {
    public static void LabeledIconRow(VectorIcon icon, String label, long tint, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1213641035);
        RowPolicy rowPolicy = Rows.rowPolicy(LayoutSpecs.START_ROW, Alignments.CENTER_VERTICALLY, composer, 48);
        UiModifier materialized = ModifierUtils.materialize(composer, a.d(EmptyModifier.INSTANCE, true, null, onClick, 0));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
        IconView.draw(icon, null, EmptyModifier.INSTANCE, tint, composer, 0, 0);
        Texts.text(label, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        composer.endGroup(true);
        composer.endRestartGroup().block = new PlacementAction(icon, label, tint, onClick, changed);
    }
}
