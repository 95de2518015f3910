/*
 * Builds nodes by hand with the composer: open a group, create or reuse a node, set its policy and
 * modifier, draw children, close it. Each composable ends by handing its arguments to a restart
 * block so it can be recomposed on its own. SessionPanel turns the view model's flows into state
 * and builds its rows from switchRow and MainContent helpers.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.mivovia.android.R;

/**
 * App composables. LabeledIconRow: a clickable row of a tinted icon and its label; a click calls onClick.
 * SessionPanel: the session panel of the session screen.
 */
public final class ComposeUiHelpers {
    public static void LabeledIconRow(VectorIcon icon, String label, long tint, Function0 onClick, UiComposer composer, int changed) {
        // Starts this row's restart group, which endRestartGroup closes at the end.
        composer.startRestartGroup(1213641035);
        RowPolicy rowPolicy = Rows.rowPolicy(LayoutSpecs.START_ROW, Alignments.CENTER_VERTICALLY, composer, 48);
        // The whole row, not just the icon, is enabled and calls onClick when clicked.
        UiModifier materialized = ModifierUtils.materialize(composer, ClickableKt.clickable(EmptyModifier.INSTANCE, true, null, onClick, 0));
        composer.startReusableNode();
        // On the first composition the node is created; later compositions reuse the existing one.
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The row policy and modifier are set on the node before any child is drawn.
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
        // The icon has no description, so the label text beside it names the row.
        IconView.draw(icon, null, EmptyModifier.INSTANCE, tint, composer, 0, 0);
        Texts.text(label, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        composer.endGroup(true);
        // The restart block keeps the row's arguments so the row can be redrawn with them.
        composer.endRestartGroup().block = new PlacementAction(icon, label, tint, onClick, changed);
    }

    /**
     * The session panel: host audio (2, shown while host sound runs) and Ctrl as Cmd (3) switches, the
     * codec, the session log with its clear button (0), and a button that hides the panel (onHide).
     */
    public static final void SessionPanel(SessionViewModel vm, Function0 onHide, UiComposer composer, int changed) {
        composer.startRestartGroup(-1651046853);
        // Skipping still reaches endRestartGroup below, so the restart group stays balanced.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each flow is collected as state, so any new value recomposes the panel.
            boolean muted = (Boolean) FlowCompose.collectAsState(vm.soundMutedFlow, composer).getValue();
            boolean soundRuns = (Boolean) FlowCompose.collectAsState(vm.hostSoundActiveFlow, composer).getValue();
            boolean ctrlAsCmd = (Boolean) FlowCompose.collectAsState(vm.ctrlAsCmdFlow, composer).getValue();
            String codec = (String) FlowCompose.collectAsState(vm.codecNameFlow, composer).getValue();
            boolean vmChanged = composer.changedInstance(vm);
            Object slot = composer.rememberedValue();
            // The three actions are rebuilt only for a new view model instance. Otherwise the
            // remembered array is reused, keeping the same callbacks across recompositions. Index
            // 0 is kind 0, index 1 kind 2 and index 2 kind 3.
            if (vmChanged || slot == ComposerConstants.EMPTY) {
                slot = new ActionDispatcher[]{new ActionDispatcher(vm, (byte) 0), new ActionDispatcher(vm, (byte) 2), new ActionDispatcher(vm, (byte) 3)};
                composer.updateRememberedValue(slot);
            }
            ActionDispatcher[] actions = (ActionDispatcher[]) slot;
            ColorPalette colors = UiHelpers.colorScheme(composer);
            // The background is applied before the padding, so the rounded surface includes the 16
            // of inner space.
            MainContent.openLayout(composer, Columns.columnPolicy(new SpacedAligned(8.0F, false, null), Alignments.START, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, colors.surface, Shapes.rounded(16.0F)), 16.0F));
            // The replace group wraps the optional audio row, so showing or hiding it does not
            // shift the groups that follow.
            composer.startReplaceGroup(-1651046855);
            if (soundRuns) {
                // The switch shows !muted, so "on" means host sound is heard.
                switchRow(R.string.session_audio, !muted, actions[1], composer);
            }
            composer.endGroup(false);
            switchRow(R.string.session_ctrl_as_cmd, ctrlAsCmd, actions[2], composer);
            composer.startReplaceGroup(-1651046854);
            // An empty codec name draws no text line at all.
            if (codec.length() > 0) {
                Texts.text(codec, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiHelpers.typography(composer).bodySmall, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            // The clear and hide buttons sit at opposite ends of one full-width row.
            MainContent.openLayout(composer, Rows.rowPolicy(LayoutSpecs.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
            MainContent.textButton(R.string.session_log_clear, actions[0], composer);
            MainContent.textButton(R.string.session_panel_hide, onHide, composer);
            composer.endGroup(true);
            // The log gets a fixed height of 240 across the full width.
            MainContent.logLines(vm, androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 240.0F), composer);
            // Closes the outer column opened by the first openLayout.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        // The block is set only when the composer returns a scope.
        if (scope != null) {
            scope.block = new SessionPanelContent(vm, onHide, changed);
        }
    }

    /** A text and a switch whose change runs the action (a toggle). */
    public static final void switchRow(int textId, boolean checked, Function0 toggle, UiComposer composer) {
        MainContent.openLayout(composer, Rows.rowPolicy(LayoutSpecs.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
        Texts.text(UiHelpers.stringResource(textId, composer), Weights.fill(EmptyModifier.INSTANCE), UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, UiHelpers.typography(composer).bodyStyle, composer, 0, 0, 65530);
        // The switch's new value is ignored and toggle always runs. The shown state changes only
        // when the flow feeding checked reports a new value.
        androidx.compose.material3.SwitchKt.Switch(checked, (Function1) value -> toggle.invoke(), null, true, null, composer, 0, 0);
        composer.endGroup(true);
    }
}
