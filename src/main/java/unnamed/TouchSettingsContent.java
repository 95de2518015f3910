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
 * Content lambda for the touch settings section: an input mode choice, a scale slider, a second
 * two-way choice, then hotkey and feature switch rows. It holds the values it renders. Changes go
 * out only through cached actions built from controller and store.
 */
public final class TouchSettingsContent implements Function3 {

    public final String mode;
    public final CoroutineScope controller;
    public final ConfigStore store;
    public final FloatBox scale;
    public final boolean secondChoice;
    public final SettingsSnapshot prefs;

    public TouchSettingsContent(String mode, CoroutineScope controller, ConfigStore store, FloatBox scale, boolean secondChoice, SettingsSnapshot prefs) {
        this.mode = mode;
        this.controller = controller;
        this.store = store;
        this.scale = scale;
        this.secondChoice = secondChoice;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when the composer is skipping and changed has bit 16 set with bit 1 clear.
        // For example, changed 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always renders.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            String modeTitle = UiHelpers.stringResource(R.string.settings_mouse_mode_title, composer);
            TextStyleSpec modeTitleStyle = UiHelpers.typography(composer).bodySmall;
            long modeTitleColor = UiHelpers.colorScheme(composer).onSurfaceVariant;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier titlePadding = androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            String[] modeOptions = new String[2];
            Texts.text(modeTitle, titlePadding, modeTitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modeTitleStyle, composer, 48, 0, 65528);
            modeOptions[0] = UiHelpers.stringResource(R.string.settings_mouse_mode_direct, composer);
            modeOptions[1] = UiHelpers.stringResource(R.string.settings_mouse_mode_touchpad, composer);
            // Option order fixes the index: 0 is the first string and 1 the second, matching
            // selectedMode below.
            List modeList = ArraysKt.asList(modeOptions);
            String mode = this.mode;
            // Any mode other than "touchpad" selects index 0; a null mode throws
            // NullPointerException here.
            int selectedMode = mode.equals("touchpad") ? 1 : 0;
            CoroutineScope controller = this.controller;
            boolean controllerChanged = composer.changedInstance(controller);
            ConfigStore store = this.store;
            boolean modeChanged = controllerChanged | composer.changedInstance(store);
            // The action is rebuilt only when controller or store is a different instance or
            // nothing is cached yet, so the same callback object survives ordinary recompositions.
            Object modeAction = composer.rememberedValue();
            SharedToken empty = ComposerConstants.EMPTY;
            if (modeChanged || modeAction == empty) {
                // The byte tag separates this action from tags 2, 3 and 4, which are built below
                // from the same controller and store.
                modeAction = new SettingsAction(controller, store, (byte) 1);
                composer.updateRememberedValue(modeAction);
            }
            ChoiceUi.segmentedChoice(modeList, selectedMode, (Function1) modeAction, composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));
            String modeDescription;
            // Each branch opens its own keyed group and closes it before the shared text call, so
            // the group structure stays balanced whichever branch runs.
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
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 12.0f));
            LayoutSpecs.divider(null, 0.0f, ColorUtils.withAlpha(0.5f, UiHelpers.colorScheme(composer).outline), composer, 0, 3);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));

            // Row: scale title and current value
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            SharedToken spaceBetween = LayoutSpecs.SPACE_BETWEEN;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Space-between row: the title sits at the start and the formatted value at the end.
            RowPolicy scaleRowPolicy = Rows.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int scaleRowKey = composer.compoundKeyHash;
            LocalsMap scaleRowLocals = composer.currentLocalMap();
            UiModifier scaleRowModifier = ModifierUtils.materialize(composer, fillWidth);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // Node setup creates the node on first insertion and reuses it afterwards, then pushes
            // measure policy, locals and modifier. The same sequence repeats for every row and
            // column below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, scaleRowPolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCALS;
            UiHelpers.setNodeProperty(composer, setLocalMap, scaleRowLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value no longer matches
            // the current compound key.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scaleRowKey)) {
                KeyHashUtil.applyKeyHash(scaleRowKey, composer, scaleRowKey, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            UiHelpers.setNodeProperty(composer, setModifier, scaleRowModifier);
            String scaleTitle = UiHelpers.stringResource(R.string.settings_sensitivity, composer);
            TextStyleSpec scaleTitleStyle = UiHelpers.typography(composer).bodyLarge;
            Texts.text(scaleTitle, null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scaleTitleStyle, composer, 0, 0, 65530);
            Object[] formatArgs = new Object[1];
            FloatBox scale = this.scale;
            formatArgs[0] = scale.floatValue();
            // Formatted with one decimal in the default locale. For example, 2.0 gives "2.0x", or
            // "2,0x" where the locale uses a comma.
            String scaleText = String.format("%.1fx", Arrays.copyOf(formatArgs, 1));
            TextStyleSpec scaleValueStyle = TextStyleSpec.copyWith(UiHelpers.typography(composer).bodySmall, 0L, 0L, null, FontWeights.EMPHASIZED, 0L, 0L, null, 16777183);
            Texts.text(scaleText, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scaleValueStyle, composer, 0, 0, 65530);
            // Closes the scale row node opened by startReusableNode above; the slider below is
            // outside the row.
            composer.endGroup(true);

            // Scale slider; unspecified colors fall back to the theme defaults
            float scaleValue = scale.floatValue();
            // Slider limits. The value shown in the row above is read from the same holder.
            ValueRange scaleRange = new ValueRange(0.5f, 3.0f);
            SliderStyle sliderStyle = SliderStyle.INSTANCE;
            long thumbColor = UiHelpers.colorScheme(composer).primary;
            long activeTrackColor = UiHelpers.colorScheme(composer).primary;
            long inactiveTrackColor = UiHelpers.colorScheme(composer).outline;
            long activeTickColor = UiHelpers.colorScheme(composer).onPrimary;
            long inactiveTickColor = UiHelpers.colorScheme(composer).onSurfaceVariant;
            long unspecified = ColorUtils.UNSPECIFIED;
            SliderPalette defaults = SliderStyle.defaultColors((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE));
            long thumb = thumbColor == ColorUtils.UNSPECIFIED ? defaults.thumb : thumbColor;
            long activeTrack = activeTrackColor == ColorUtils.UNSPECIFIED ? defaults.activeTrack : activeTrackColor;
            long activeTick = activeTickColor == ColorUtils.UNSPECIFIED ? defaults.activeTick : activeTickColor;
            long inactiveTrack = inactiveTrackColor == ColorUtils.UNSPECIFIED ? defaults.inactiveTrack : inactiveTrackColor;
            long inactiveTick = inactiveTickColor == ColorUtils.UNSPECIFIED ? defaults.inactiveTick : inactiveTickColor;
            long disabledThumb = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledThumb;
            long disabledActiveTrack = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledActiveTrack;
            long disabledActiveTick = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledActiveTick;
            long disabledInactiveTrack = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledInactiveTrack;
            long disabledInactiveTick = unspecified != ColorUtils.UNSPECIFIED ? unspecified : defaults.disabledInactiveTick;
            SliderPalette sliderColors = new SliderPalette(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
            // Drag updates go to the holder through this callback, which is cached per scale
            // instance.
            boolean scaleChanged = composer.changedObject(scale);
            Object scaleAction = composer.rememberedValue();
            if (scaleChanged || scaleAction == empty) {
                scaleAction = new FloatLambda(scale, (byte) 6);
                composer.updateRememberedValue(scaleAction);
            }
            Function1 onScaleChange = (Function1) scaleAction;
            // The commit action captures controller, store and scale, so a change to any of the
            // three rebuilds it.
            boolean commitChanged = composer.changedInstance(controller) | composer.changedInstance(store) | composer.changedObject(scale);
            Object commitAction = composer.rememberedValue();
            if (commitChanged || commitAction == empty) {
                commitAction = new CommitAction(controller, store, scale, (byte) 1);
                composer.updateRememberedValue(commitAction);
            }
            Function0 onScaleCommit = (Function0) commitAction;
            SliderUi.slider(scaleValue, onScaleChange, null, true, scaleRange, 9, onScaleCommit, sliderColors, null, composer, 196608);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));
            LayoutSpecs.divider(null, 0.0f, ColorUtils.withAlpha(0.5f, UiHelpers.colorScheme(composer).outline), composer, 0, 3);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));

            // Second choice group
            String choiceTitle = UiHelpers.stringResource(R.string.settings_scroll, composer);
            TextStyleSpec choiceTitleStyle = UiHelpers.typography(composer).bodySmall;
            long choiceTitleColor = UiHelpers.colorScheme(composer).onSurfaceVariant;
            Texts.text(choiceTitle, androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), choiceTitleColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, choiceTitleStyle, composer, 48, 0, 65528);
            String[] choiceOptions = new String[2];
            choiceOptions[0] = UiHelpers.stringResource(R.string.settings_scroll_normal, composer);
            choiceOptions[1] = UiHelpers.stringResource(R.string.settings_scroll_natural, composer);
            List choiceList = ArraysKt.asList(choiceOptions);
            boolean choiceChanged = composer.changedInstance(controller) | composer.changedInstance(store);
            Object choiceAction = composer.rememberedValue();
            if (choiceChanged || choiceAction == empty) {
                choiceAction = new SettingsAction(controller, store, (byte) 2);
                composer.updateRememberedValue(choiceAction);
            }
            Function1 onChoiceSelect = (Function1) choiceAction;
            // Index 1 when secondChoice is set. The description branch below keys off this index
            // rather than the field.
            int selectedChoice = this.secondChoice ? 1 : 0;
            ChoiceUi.segmentedChoice(choiceList, selectedChoice, onChoiceSelect, composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0f));
            String choiceDescription;
            if (selectedChoice != 0) {
                composer.startReplaceGroup(1335805221);
                choiceDescription = UiHelpers.stringResource(R.string.settings_scroll_natural_desc, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1335903398);
                choiceDescription = UiHelpers.stringResource(R.string.settings_scroll_normal_desc, composer);
                composer.endGroup(false);
            }
            TextStyleSpec choiceDescriptionStyle = UiHelpers.typography(composer).bodySmall;
            Texts.text(choiceDescription, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, choiceDescriptionStyle, composer, 0, 0, 65530);
            // This divider carries its own vertical padding, so no spacers surround it.
            LayoutSpecs.divider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0f, 8.0f, 1), 0.0f, ColorUtils.withAlpha(0.5f, UiHelpers.colorScheme(composer).outline), composer, 6, 2);

            // Row: hotkey texts and switch
            RowPolicy hotkeyRowPolicy = Rows.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int hotkeyRowKey = composer.compoundKeyHash;
            LocalsMap hotkeyRowLocals = composer.currentLocalMap();
            UiModifier hotkeyRowModifier = ModifierUtils.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, hotkeyRowPolicy);
            UiHelpers.setNodeProperty(composer, setLocalMap, hotkeyRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hotkeyRowKey)) {
                KeyHashUtil.applyKeyHash(hotkeyRowKey, composer, hotkeyRowKey, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, setModifier, hotkeyRowModifier);
            // The weighted column takes the remaining width, keeping the switch at the row's end.
            UiModifier hotkeyTextWeight = Weights.fill();
            SharedToken top = LayoutSpecs.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy hotkeyColumnPolicy = Columns.columnPolicy(top, start, composer, 0);
            int hotkeyColumnKey = composer.compoundKeyHash;
            LocalsMap hotkeyColumnLocals = composer.currentLocalMap();
            UiModifier hotkeyColumnModifier = ModifierUtils.materialize(composer, hotkeyTextWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, hotkeyColumnPolicy);
            UiHelpers.setNodeProperty(composer, setLocalMap, hotkeyColumnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hotkeyColumnKey)) {
                KeyHashUtil.applyKeyHash(hotkeyColumnKey, composer, hotkeyColumnKey, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, setModifier, hotkeyColumnModifier);
            String hotkeyTitle = UiHelpers.stringResource(R.string.settings_mouse_capture_title, composer);
            TextStyleSpec hotkeyTitleStyle = UiHelpers.typography(composer).bodyLarge;
            Texts.text(hotkeyTitle, null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hotkeyTitleStyle, composer, 0, 0, 65530);
            // One string, a space, then a formatted string whose only argument is the fixed
            // shortcut text.
            String hotkeyText = UiHelpers.stringResource(R.string.settings_mouse_capture_desc, composer) + " " + UiHelpers.formatStringResource(R.string.capture_release_hint, new Object[]{"Ctrl+Alt+Shift+Z"}, composer);
            TextStyleSpec hotkeyTextStyle = UiHelpers.typography(composer).bodySmall;
            Texts.text(hotkeyText, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hotkeyTextStyle, composer, 0, 0, 65530);
            // Closes the text column, so the switch below becomes the row's second child.
            composer.endGroup(true);
            SettingsSnapshot prefs = this.prefs;
            boolean hotkeyEnabled = prefs.mouseCapture;
            boolean hotkeyChanged = composer.changedInstance(controller) | composer.changedInstance(store);
            Object hotkeyAction = composer.rememberedValue();
            if (hotkeyChanged || hotkeyAction == empty) {
                hotkeyAction = new SettingsAction(controller, store, (byte) 3);
                composer.updateRememberedValue(hotkeyAction);
            }
            // Shows prefs.mouseCapture; toggling goes through the tag 3 action.
            androidx.compose.material3.SwitchKt.Switch(hotkeyEnabled, (Function1) hotkeyAction, null, false, null, composer, 0, 124);
            // Closes the hotkey row; opens and ends must stay paired or later nodes attach to the
            // wrong parent.
            composer.endGroup(true);
            LayoutSpecs.divider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0f, 8.0f, 1), 0.0f, ColorUtils.withAlpha(0.5f, UiHelpers.colorScheme(composer).outline), composer, 6, 2);

            // Row: feature texts and switch
            RowPolicy featureRowPolicy = Rows.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int featureRowKey = composer.compoundKeyHash;
            LocalsMap featureRowLocals = composer.currentLocalMap();
            UiModifier featureRowModifier = ModifierUtils.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, featureRowPolicy);
            UiHelpers.setNodeProperty(composer, setLocalMap, featureRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), featureRowKey)) {
                KeyHashUtil.applyKeyHash(featureRowKey, composer, featureRowKey, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, setModifier, featureRowModifier);
            // Same weighted column as the hotkey row, so both switches line up at the end.
            UiModifier featureTextWeight = Weights.fill();
            ColumnPolicy featureColumnPolicy = Columns.columnPolicy(top, start, composer, 0);
            int featureColumnKey = composer.compoundKeyHash;
            LocalsMap featureColumnLocals = composer.currentLocalMap();
            UiModifier featureColumnModifier = ModifierUtils.materialize(composer, featureTextWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, setMeasurePolicy, featureColumnPolicy);
            UiHelpers.setNodeProperty(composer, setLocalMap, featureColumnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), featureColumnKey)) {
                KeyHashUtil.applyKeyHash(featureColumnKey, composer, featureColumnKey, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, setModifier, featureColumnModifier);
            String featureTitle = UiHelpers.stringResource(R.string.settings_control_view_only_title, composer);
            TextStyleSpec featureTitleStyle = UiHelpers.typography(composer).bodyLarge;
            Texts.text(featureTitle, null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, featureTitleStyle, composer, 0, 0, 65530);
            String featureText = UiHelpers.stringResource(R.string.settings_control_view_only_desc, composer);
            TextStyleSpec featureTextStyle = UiHelpers.typography(composer).bodySmall;
            Texts.text(featureText, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, featureTextStyle, composer, 0, 0, 65530);
            // Closes the feature text column before the switch is added to the row.
            composer.endGroup(true);
            boolean featureEnabled = prefs.viewOnly;
            boolean featureChanged = composer.changedInstance(controller) | composer.changedInstance(store);
            Object featureAction = composer.rememberedValue();
            if (featureChanged || featureAction == empty) {
                featureAction = new SettingsAction(controller, store, (byte) 4);
                composer.updateRememberedValue(featureAction);
            }
            // Shows prefs.viewOnly; toggling goes through the tag 4 action.
            androidx.compose.material3.SwitchKt.Switch(featureEnabled, (Function1) featureAction, null, false, null, composer, 0, 124);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
