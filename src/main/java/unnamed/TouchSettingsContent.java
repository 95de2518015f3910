/*
 * Everything happens in one invoke call per composition: it either skips the whole group or emits
 * the section top to bottom, taking texts from string resources and styles from the current
 * typography and color scheme. Each callback is held in the composer's remembered slots and reused
 * until the scope, store or sensitivity it captures changes, so the order of rememberedValue calls
 * must stay the same on every pass. Each row and column is a layout node opened with
 * startReusableNode and closed with endGroup(true), and the calls between the two attach children
 * to that node.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import ru.mivovia.android.R;

/**
 * Content lambda for the touch settings section: an input mode choice, a sensitivity slider, the
 * scroll direction choice, then the mouse capture and view-only switch rows. It holds the values it
 * renders. Changes go out only through cached actions built from scope and store.
 */
public final class TouchSettingsContent implements Function3 {

    /**
     * Compared only with "touchpad"; any other value selects direct mode.
     */
    public final String inputMode;
    /**
     * Captured, together with store, by every cached settings and commit action; a different
     * instance rebuilds those actions.
     */
    public final CoroutineScope scope;
    public final ConfigStore store;
    /**
     * Read both for the formatted value text and for the slider position, and captured by the
     * change and commit callbacks.
     */
    public final FloatBox sensitivity;
    /**
     * Selects scroll index 1 when true, 0 when false.
     */
    public final boolean naturalScroll;
    /**
     * Source of the two switch states, mouseCapture and viewOnly.
     */
    public final SettingsSnapshot prefs;

    public TouchSettingsContent(String inputMode, CoroutineScope scope, ConfigStore store, FloatBox sensitivity, boolean naturalScroll, SettingsSnapshot prefs) {
        this.inputMode = inputMode;
        this.scope = scope;
        this.store = store;
        this.sensitivity = sensitivity;
        this.naturalScroll = naturalScroll;
        this.prefs = prefs;
    }

    /**
     * Returns Unit on both paths; the composer and the changed flags arrive as Objects and are
     * cast before use.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs when the changed flags report a change or the composer is not skipping;
        // otherwise the else branch skips to the group end and nothing new is emitted.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // The mode section opens with a small title in onSurfaceVariant, the same treatment
            // the scroll title gets further down.
            String modeTitle = UiHelpers.stringResource(R.string.settings_mouse_mode_title, composer);
            TextStyleSpec modeTitleStyle = UiHelpers.typography(composer).bodySmall;
            long modeTitleColor = UiHelpers.colorScheme(composer).onSurfaceVariant;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The title gets bottom padding of 8, spacing it from the choice below.
            UiModifier titlePadding = androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            // Option order matters: index 0 is direct and index 1 touchpad, matching selectedMode
            // below.
            String[] modeOptions = new String[2];
            Texts.text(modeTitle, titlePadding, modeTitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modeTitleStyle, composer, 48, 0, 65528);
            modeOptions[0] = UiHelpers.stringResource(R.string.settings_mouse_mode_direct, composer);
            modeOptions[1] = UiHelpers.stringResource(R.string.settings_mouse_mode_touchpad, composer);
            // asList wraps the array as a fixed-size List for segmentedChoice.
            List modeList = ArraysKt.asList(modeOptions);
            String mode = this.inputMode;
            // Example: "touchpad" gives 1; "direct" or any other string gives 0.
            int selectedMode = mode.equals("touchpad") ? 1 : 0;
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            ConfigStore store = this.store;
            // The non-short-circuit | makes both changedInstance calls run on every pass, so the
            // composer reads the same slots each time.
            boolean modeChanged = scopeChanged | composer.changedInstance(store);
            // The action is rebuilt only when scope or store is a different instance or
            // nothing is cached yet, so the same callback object survives ordinary recompositions.
            Object modeAction = composer.rememberedValue();
            // Marker that rememberedValue returns when nothing is stored in the slot yet, as on
            // first composition.
            SharedToken empty = ComposerConstants.EMPTY;
            if (modeChanged || modeAction == empty) {
                // The byte tag separates this action from tags 2, 3 and 4, which are built below
                // from the same scope and store.
                modeAction = new SettingsAction(scope, store, (byte) 1);
                composer.updateRememberedValue(modeAction);
            }
            // The cached tag 1 action is the selection callback; selectedMode only decides which
            // segment is shown as chosen.
            ChoiceUi.segmentedChoice(modeList, selectedMode, (Function1) modeAction, composer, 0);
            // 8 of vertical space between the choice and its description.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));
            String modeDescription;
            // Each description sits in its own replace group with a distinct key, so switching
            // mode replaces the group instead of reusing the other branch's slots.
            if (!mode.equals("touchpad")) {
                composer.startReplaceGroup(1332927367);
                modeDescription = UiHelpers.stringResource(R.string.settings_mouse_mode_direct_desc, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1333023653);
                modeDescription = UiHelpers.stringResource(R.string.settings_mouse_mode_touchpad_desc, composer);
                composer.endGroup(false);
            }
            TextStyleSpec modeDescriptionStyle = UiHelpers.typography(composer).bodySmall;
            Texts.text(modeDescription, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modeDescriptionStyle, composer, 0, 0, 65530);
            // 12 of space before the divider that closes the mode section.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 12.0f));
            // Divider in the outline color at 50% alpha.
            LayoutSpecs.divider(null, 0.0f, ColorUtils.withAlpha(0.5f, UiHelpers.colorScheme(composer).outline), composer, 0, 3);
            // 8 after the divider, before the sensitivity row.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));

            // Row: sensitivity title and current value
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // Space-between puts the title at the start and the value text at the end of the
            // full-width row.
            SharedToken spaceBetween = LayoutSpecs.SPACE_BETWEEN;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy sensitivityRowPolicy = Rows.rowPolicy(spaceBetween, centerVertically, composer, 54);
            // Key hash, locals and materialized modifier are read before the node opens and
            // applied to it just below.
            int sensitivityRowKey = composer.compoundKeyHash;
            LocalsMap sensitivityRowLocals = composer.currentLocalMap();
            UiModifier sensitivityRowModifier = ModifierUtils.materialize(composer, fillWidth);
            // The same constructor is used for every row and column node opened in this body.
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // Inserting means first composition at this spot, so a new node is built; otherwise
            // the node already there is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters are fetched once here and reused for the later rows and columns as
            // well.
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            // Measure policy, locals and modifier are passed to setNodeProperty on every pass,
            // with the current value each time.
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, sensitivityRowPolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCALS;
            UiHelpers.setNodeProperty(composer, setLocalMap, sensitivityRowLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is applied only on insert or when the remembered hash differs from the
            // current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sensitivityRowKey)) {
                KeyHashUtil.applyKeyHash(sensitivityRowKey, composer, sensitivityRowKey, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            UiHelpers.setNodeProperty(composer, setModifier, sensitivityRowModifier);
            String sensitivityTitle = UiHelpers.stringResource(R.string.settings_sensitivity, composer);
            TextStyleSpec sensitivityTitleStyle = UiHelpers.typography(composer).bodyLarge;
            Texts.text(sensitivityTitle, null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sensitivityTitleStyle, composer, 0, 0, 65530);
            Object[] formatArgs = new Object[1];
            FloatBox sensitivity = this.sensitivity;
            formatArgs[0] = sensitivity.floatValue();
            // Example: 1.5 gives "1.5x" and 0.75 gives "0.8x", since %.1f rounds half up; the
            // default locale decides the decimal separator.
            String sensitivityText = String.format("%.1fx", Arrays.copyOf(formatArgs, 1));
            // Copy of bodySmall with the monospace setting, so the value text keeps a steady width
            // as the digits change.
            TextStyleSpec sensitivityValueStyle = TextStyleSpec.copyWith(UiHelpers.typography(composer).bodySmall, 0L, 0L, null, FontWeights.MONOSPACE, 0L, 0L, null, 16777183);
            Texts.text(sensitivityText, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sensitivityValueStyle, composer, 0, 0, 65530);
            // Closes the sensitivity row node opened by startReusableNode above; the slider below is
            // outside the row.
            composer.endGroup(true);

            // Sensitivity slider; unspecified colors fall back to the theme defaults
            float sensitivityValue = sensitivity.floatValue();
            // Slider bounds 0.5 to 3.0; with the 9 steps passed below the stops are 0.25 apart:
            // 0.5, 0.75, 1.0 and so on up to 3.0.
            ValueRange sensitivityRange = new ValueRange(0.5f, 3.0f);
            SliderStyle sliderStyle = SliderStyle.INSTANCE;
            // Thumb and active track use primary, inactive track uses outline, and the ticks use
            // onPrimary and onSurfaceVariant.
            long thumbColor = UiHelpers.colorScheme(composer).primary;
            long activeTrackColor = UiHelpers.colorScheme(composer).primary;
            long inactiveTrackColor = UiHelpers.colorScheme(composer).outline;
            long activeTickColor = UiHelpers.colorScheme(composer).onPrimary;
            long inactiveTickColor = UiHelpers.colorScheme(composer).onSurfaceVariant;
            long unspecified = ColorUtils.UNSPECIFIED;
            // Defaults come from the palette provided through composition locals and fill in
            // wherever a color is UNSPECIFIED.
            SliderPalette defaults = SliderStyle.defaultColors((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE));
            // Each enabled color keeps the theme value chosen above unless it equals UNSPECIFIED,
            // in which case the palette default is used.
            long thumb = thumbColor == ColorUtils.UNSPECIFIED ? defaults.thumb : thumbColor;
            long activeTrack = activeTrackColor == ColorUtils.UNSPECIFIED ? defaults.activeTrack : activeTrackColor;
            long activeTick = activeTickColor == ColorUtils.UNSPECIFIED ? defaults.activeTick : activeTickColor;
            long inactiveTrack = inactiveTrackColor == ColorUtils.UNSPECIFIED ? defaults.inactiveTrack : inactiveTrackColor;
            long inactiveTick = inactiveTickColor == ColorUtils.UNSPECIFIED ? defaults.inactiveTick : inactiveTickColor;
            // unspecified always equals UNSPECIFIED, so all five disabled colors take the palette
            // defaults.
            long disabledThumb = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledThumb;
            long disabledActiveTrack = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledActiveTrack;
            long disabledActiveTick = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledActiveTick;
            long disabledInactiveTrack = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledInactiveTrack;
            long disabledInactiveTick = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledInactiveTick;
            // Argument order must match SliderPalette's constructor: the five enabled colors
            // first, then the five disabled ones.
            SliderPalette sliderColors = new SliderPalette(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
            // Drag updates go to the holder through this callback, which is cached per sensitivity
            // instance.
            boolean sensitivityChanged = composer.changedObject(sensitivity);
            // Each rememberedValue call reads the next slot in order, so adding, removing or
            // reordering these cache blocks shifts every slot after it.
            Object sensitivityAction = composer.rememberedValue();
            if (sensitivityChanged || sensitivityAction == empty) {
                sensitivityAction = new FloatLambda(sensitivity, (byte) 6);
                composer.updateRememberedValue(sensitivityAction);
            }
            Function1 onSensitivityChange = (Function1) sensitivityAction;
            // The commit action captures scope, store and sensitivity, so a change to any of the
            // three rebuilds it.
            boolean commitChanged = composer.changedInstance(scope) | composer.changedInstance(store) | composer.changedObject(sensitivity);
            // Separate slot from the change callback, read right after it.
            Object commitAction = composer.rememberedValue();
            if (commitChanged || commitAction == empty) {
                commitAction = new CommitAction(scope, store, sensitivity, (byte) 1);
                composer.updateRememberedValue(commitAction);
            }
            Function0 onSensitivityCommit = (Function0) commitAction;
            // Enabled slider: onSensitivityChange receives drag values and onSensitivityCommit
            // runs when a drag finishes.
            SliderUi.slider(sensitivityValue, onSensitivityChange, null, true, sensitivityRange, 9, onSensitivityCommit, sliderColors, null, composer, 196608);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));
            LayoutSpecs.divider(null, 0.0f, ColorUtils.withAlpha(0.5f, UiHelpers.colorScheme(composer).outline), composer, 0, 3);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));

            // Scroll direction choice
            String scrollTitle = UiHelpers.stringResource(R.string.settings_scroll, composer);
            TextStyleSpec scrollTitleStyle = UiHelpers.typography(composer).bodySmall;
            long scrollTitleColor = UiHelpers.colorScheme(composer).onSurfaceVariant;
            // Same title treatment as the mode title: bodySmall, onSurfaceVariant and bottom
            // padding of 8.
            Texts.text(scrollTitle, androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), scrollTitleColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, scrollTitleStyle, composer, 48, 0, 65528);
            // Index 0 is normal and index 1 natural, matching selectedScroll.
            String[] scrollOptions = new String[2];
            scrollOptions[0] = UiHelpers.stringResource(R.string.settings_scroll_normal, composer);
            scrollOptions[1] = UiHelpers.stringResource(R.string.settings_scroll_natural, composer);
            List scrollList = ArraysKt.asList(scrollOptions);
            // Both checks always run, as with the mode action; tag 2 keeps this callback distinct
            // from the tag 1 mode action.
            boolean scrollChanged = composer.changedInstance(scope) | composer.changedInstance(store);
            Object scrollAction = composer.rememberedValue();
            if (scrollChanged || scrollAction == empty) {
                scrollAction = new SettingsAction(scope, store, (byte) 2);
                composer.updateRememberedValue(scrollAction);
            }
            Function1 onScrollSelect = (Function1) scrollAction;
            // Index 1 when naturalScroll is set. The description branch below keys off this index
            // rather than the field.
            int selectedScroll = this.naturalScroll ? 1 : 0;
            ChoiceUi.segmentedChoice(scrollList, selectedScroll, onScrollSelect, composer, 0);
            // 8 between the scroll choice and its description.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));
            String scrollDescription;
            // Example: naturalScroll true gives index 1 and the natural description; false gives
            // the normal one.
            if (selectedScroll != 0) {
                composer.startReplaceGroup(1335805221);
                scrollDescription = UiHelpers.stringResource(R.string.settings_scroll_natural_desc, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1335903398);
                scrollDescription = UiHelpers.stringResource(R.string.settings_scroll_normal_desc, composer);
                composer.endGroup(false);
            }
            TextStyleSpec scrollDescriptionStyle = UiHelpers.typography(composer).bodySmall;
            Texts.text(scrollDescription, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scrollDescriptionStyle, composer, 0, 0, 65530);
            // This divider carries its own vertical padding of 8 instead of the spacers used
            // earlier.
            LayoutSpecs.divider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0f, 8.0f, 1), 0.0f, ColorUtils.withAlpha(0.5f, UiHelpers.colorScheme(composer).outline), composer, 6, 2);

            // Row: mouse capture texts and switch
            RowPolicy mouseCaptureRowPolicy = Rows.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int mouseCaptureRowKey = composer.compoundKeyHash;
            LocalsMap mouseCaptureRowLocals = composer.currentLocalMap();
            UiModifier mouseCaptureRowModifier = ModifierUtils.materialize(composer, fillWidth);
            // Same open sequence as the sensitivity row: create on insert, reuse otherwise, then
            // set policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, mouseCaptureRowPolicy);
            UiHelpers.setNodeProperty(composer, setLocalMap, mouseCaptureRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), mouseCaptureRowKey)) {
                KeyHashUtil.applyKeyHash(mouseCaptureRowKey, composer, mouseCaptureRowKey, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, setModifier, mouseCaptureRowModifier);
            // Weighted fill makes the text column take the width the switch leaves.
            UiModifier mouseCaptureTextWeight = Weights.fill();
            SharedToken top = LayoutSpecs.TOP;
            HorizontalAlignment start = Alignments.START;
            // The column stacks title and description from the top, aligned to the start.
            ColumnPolicy mouseCaptureColumnPolicy = Columns.columnPolicy(top, start, composer, 0);
            int mouseCaptureColumnKey = composer.compoundKeyHash;
            LocalsMap mouseCaptureColumnLocals = composer.currentLocalMap();
            UiModifier mouseCaptureColumnModifier = ModifierUtils.materialize(composer, mouseCaptureTextWeight);
            // Nested node: the column opens inside the row, so its endGroup must come before the
            // row's.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, mouseCaptureColumnPolicy);
            UiHelpers.setNodeProperty(composer, setLocalMap, mouseCaptureColumnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), mouseCaptureColumnKey)) {
                KeyHashUtil.applyKeyHash(mouseCaptureColumnKey, composer, mouseCaptureColumnKey, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, setModifier, mouseCaptureColumnModifier);
            String mouseCaptureTitle = UiHelpers.stringResource(R.string.settings_mouse_capture_title, composer);
            TextStyleSpec mouseCaptureTitleStyle = UiHelpers.typography(composer).bodyLarge;
            Texts.text(mouseCaptureTitle, null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, mouseCaptureTitleStyle, composer, 0, 0, 65530);
            // Description, a space, then the release hint with the shortcut text inserted as its
            // format argument.
            String mouseCaptureText = UiHelpers.stringResource(R.string.settings_mouse_capture_desc, composer) + " " + UiHelpers.formatStringResource(R.string.capture_release_hint, new Object[]{"Ctrl+Alt+Shift+Z"}, composer);
            TextStyleSpec mouseCaptureTextStyle = UiHelpers.typography(composer).bodySmall;
            Texts.text(mouseCaptureText, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, mouseCaptureTextStyle, composer, 0, 0, 65530);
            // Closes the text column so the switch below becomes the row's second child.
            composer.endGroup(true);
            SettingsSnapshot prefs = this.prefs;
            // The switch state comes from the snapshot passed in, not from store.
            boolean mouseCaptureChecked = prefs.mouseCapture;
            boolean mouseCaptureChanged = composer.changedInstance(scope) | composer.changedInstance(store);
            Object mouseCaptureAction = composer.rememberedValue();
            // Rebuilt on a new scope or store, like the other settings actions; this one carries
            // tag 3.
            if (mouseCaptureChanged || mouseCaptureAction == empty) {
                mouseCaptureAction = new SettingsAction(scope, store, (byte) 3);
                composer.updateRememberedValue(mouseCaptureAction);
            }
            // Shows prefs.mouseCapture; toggling goes through the tag 3 action.
            androidx.compose.material3.SwitchKt.Switch(mouseCaptureChecked, (Function1) mouseCaptureAction, null, false, null, composer, 0, 124);
            // Closes the mouse capture row; opens and ends must stay paired or later nodes attach to the
            // wrong parent.
            composer.endGroup(true);
            // Padded divider between the two switch rows.
            LayoutSpecs.divider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0f, 8.0f, 1), 0.0f, ColorUtils.withAlpha(0.5f, UiHelpers.colorScheme(composer).outline), composer, 6, 2);

            // Row: view-only texts and switch
            RowPolicy viewOnlyRowPolicy = Rows.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int viewOnlyRowKey = composer.compoundKeyHash;
            LocalsMap viewOnlyRowLocals = composer.currentLocalMap();
            UiModifier viewOnlyRowModifier = ModifierUtils.materialize(composer, fillWidth);
            // Opens the view-only row node, which stays open until the final endGroup(true) after
            // its switch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, viewOnlyRowPolicy);
            UiHelpers.setNodeProperty(composer, setLocalMap, viewOnlyRowLocals);
            // Same key-hash rule as the other nodes.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), viewOnlyRowKey)) {
                KeyHashUtil.applyKeyHash(viewOnlyRowKey, composer, viewOnlyRowKey, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, setModifier, viewOnlyRowModifier);
            // Same weighted column as the mouse capture row, so both switches line up at the end.
            UiModifier viewOnlyTextWeight = Weights.fill();
            // Top and start column, the same as for the mouse capture texts.
            ColumnPolicy viewOnlyColumnPolicy = Columns.columnPolicy(top, start, composer, 0);
            int viewOnlyColumnKey = composer.compoundKeyHash;
            LocalsMap viewOnlyColumnLocals = composer.currentLocalMap();
            UiModifier viewOnlyColumnModifier = ModifierUtils.materialize(composer, viewOnlyTextWeight);
            // Nested column node inside the view-only row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, viewOnlyColumnPolicy);
            UiHelpers.setNodeProperty(composer, setLocalMap, viewOnlyColumnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), viewOnlyColumnKey)) {
                KeyHashUtil.applyKeyHash(viewOnlyColumnKey, composer, viewOnlyColumnKey, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, setModifier, viewOnlyColumnModifier);
            // Title and description only; unlike the mouse capture text, this one has no shortcut
            // hint.
            String viewOnlyTitle = UiHelpers.stringResource(R.string.settings_control_view_only_title, composer);
            TextStyleSpec viewOnlyTitleStyle = UiHelpers.typography(composer).bodyLarge;
            Texts.text(viewOnlyTitle, null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, viewOnlyTitleStyle, composer, 0, 0, 65530);
            String viewOnlyText = UiHelpers.stringResource(R.string.settings_control_view_only_desc, composer);
            TextStyleSpec viewOnlyTextStyle = UiHelpers.typography(composer).bodySmall;
            Texts.text(viewOnlyText, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, viewOnlyTextStyle, composer, 0, 0, 65530);
            // Closes the view-only text column before the switch is added to the row.
            composer.endGroup(true);
            // Read from the same snapshot as mouseCapture.
            boolean viewOnlyChecked = prefs.viewOnly;
            boolean viewOnlyChanged = composer.changedInstance(scope) | composer.changedInstance(store);
            Object viewOnlyAction = composer.rememberedValue();
            // Tag 4 action, rebuilt on a new scope or store.
            if (viewOnlyChanged || viewOnlyAction == empty) {
                viewOnlyAction = new SettingsAction(scope, store, (byte) 4);
                composer.updateRememberedValue(viewOnlyAction);
            }
            // Shows prefs.viewOnly; toggling goes through the tag 4 action.
            androidx.compose.material3.SwitchKt.Switch(viewOnlyChecked, (Function1) viewOnlyAction, null, false, null, composer, 0, 124);
            // Closes the view-only row, the last node opened in this body.
            composer.endGroup(true);
        } else {
            // Nothing new is emitted; the content already composed for this group stays.
            composer.skipToGroupEnd();
        }
        // Content lambdas return Unit; there is no result to report.
        return Unit.INSTANCE;
    }
}
