package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.Arrays;
import java.util.List;

/**
 * Content lambda for the touch settings section: an input mode choice, a scale slider, a second
 * two-way choice, then hotkey and feature switch rows. It holds the values it renders. Changes go
 * out only through cached actions built from controller and store.
 */
public final class TouchSettingsContent implements Callback3 {

    public final String mode;
    public final Controller controller;
    public final SettingsStore store;
    public final FloatHolder scale;
    public final boolean secondChoice;
    public final InputPrefs prefs;

    public TouchSettingsContent(String mode, Controller controller, SettingsStore store, FloatHolder scale, boolean secondChoice, InputPrefs prefs) {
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
        if ((changed & 17) != 16 || !composer.isSkipping()) {
            String modeTitle = ThemeUi.stringResource(2131362074, composer);
            TextStyleSpec modeTitleStyle = ThemeUi.typography(composer).bodySmall;
            long modeTitleColor = ThemeUi.colorScheme(composer).onSurfaceVariant;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier titlePadding = androidx.compose.foundation.layout.a.n(base, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            String[] modeOptions = new String[2];
            TextUi.text(modeTitle, titlePadding, modeTitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modeTitleStyle, composer, 48, 0, 65528);
            modeOptions[0] = ThemeUi.stringResource(2131362072, composer);
            modeOptions[1] = ThemeUi.stringResource(2131362075, composer);
            // Option order fixes the index: 0 is the first string and 1 the second, matching
            // selectedMode below.
            List modeList = Lists.listOf(modeOptions);
            String mode = this.mode;
            // Any mode other than "touchpad" selects index 0; a null mode throws
            // NullPointerException here.
            int selectedMode = mode.equals("touchpad") ? 1 : 0;
            Controller controller = this.controller;
            boolean controllerChanged = composer.changedInstance(controller);
            SettingsStore store = this.store;
            boolean modeChanged = controllerChanged | composer.changedInstance(store);
            // The action is rebuilt only when controller or store is a different instance or
            // nothing is cached yet, so the same callback object survives ordinary recompositions.
            Object modeAction = composer.rememberedValue();
            CommonBase empty = ComposerMarkers.EMPTY;
            if (modeChanged || modeAction == empty) {
                // The byte tag separates this action from tags 2, 3 and 4, which are built below
                // from the same controller and store.
                modeAction = new SettingsAction(controller, store, (byte) 1);
                composer.updateRememberedValue(modeAction);
            }
            ChoiceUi.segmentedChoice(modeList, selectedMode, (Callback1) modeAction, composer, 0);
            SpacerUi.spacer(composer, androidx.compose.foundation.layout.b.b(base, 8.0f));
            String modeDescription;
            // Each branch opens its own keyed group and closes it before the shared text call, so
            // the group structure stays balanced whichever branch runs.
            if (!mode.equals("touchpad")) {
                composer.startReplaceGroup(1332927367);
                modeDescription = ThemeUi.stringResource(2131362073, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1333023653);
                modeDescription = ThemeUi.stringResource(2131362076, composer);
                composer.end(false);
            }
            TextStyleSpec modeDescriptionStyle = ThemeUi.typography(composer).bodySmall;
            TextUi.text(modeDescription, null, ThemeUi.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modeDescriptionStyle, composer, 0, 0, 65530);
            SpacerUi.spacer(composer, androidx.compose.foundation.layout.b.b(base, 12.0f));
            Commons.divider(null, 0.0f, ColorOps.withAlpha(0.5f, ThemeUi.colorScheme(composer).outline), composer, 0, 3);
            SpacerUi.spacer(composer, androidx.compose.foundation.layout.b.b(base, 8.0f));

            // Row: scale title and current value
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            CommonBase spaceBetween = Commons.SPACE_BETWEEN;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Space-between row: the title sits at the start and the formatted value at the end.
            RowPolicy scaleRowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int scaleRowKey = composer.compoundKeyHash;
            LocalMap scaleRowLocals = composer.currentLocalMap();
            UiModifier scaleRowModifier = Materializer.materialize(composer, fillWidth);
            FactoryLambda constructor = NodeOps.CONSTRUCTOR;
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
            ThemeUi.updateNode(composer, setMeasurePolicy, scaleRowPolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
            ThemeUi.updateNode(composer, setLocalMap, scaleRowLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value no longer matches
            // the current compound key.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), scaleRowKey)) {
                KeyHashUtil.applyKeyHash(scaleRowKey, composer, scaleRowKey, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ThemeUi.updateNode(composer, setModifier, scaleRowModifier);
            String scaleTitle = ThemeUi.stringResource(2131362090, composer);
            TextStyleSpec scaleTitleStyle = ThemeUi.typography(composer).bodyLarge;
            TextUi.text(scaleTitle, null, ThemeUi.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scaleTitleStyle, composer, 0, 0, 65530);
            Object[] formatArgs = new Object[1];
            FloatHolder scale = this.scale;
            formatArgs[0] = scale.floatValue();
            // Formatted with one decimal in the default locale. For example, 2.0 gives "2.0x", or
            // "2,0x" where the locale uses a comma.
            String scaleText = String.format("%.1fx", Arrays.copyOf(formatArgs, 1));
            TextStyleSpec scaleValueStyle = TextStyleSpec.copyOf(ThemeUi.typography(composer).bodySmall, 0L, 0L, null, FontWeights.EMPHASIZED, 0L, 0L, null, 16777183);
            TextUi.text(scaleText, null, ThemeUi.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scaleValueStyle, composer, 0, 0, 65530);
            // Closes the scale row node opened by startReusableNode above; the slider below is
            // outside the row.
            composer.end(true);

            // Scale slider; unspecified colors (16L) fall back to the theme defaults
            float scaleValue = scale.floatValue();
            // Slider limits. The value shown in the row above is read from the same holder.
            ValueRange scaleRange = new ValueRange(0.5f, 3.0f);
            SliderStyle sliderStyle = SliderStyle.INSTANCE;
            long thumbColor = ThemeUi.colorScheme(composer).primary;
            long activeTrackColor = ThemeUi.colorScheme(composer).primary;
            long inactiveTrackColor = ThemeUi.colorScheme(composer).outline;
            long activeTickColor = ThemeUi.colorScheme(composer).onPrimary;
            long inactiveTickColor = ThemeUi.colorScheme(composer).onSurfaceVariant;
            long unspecified = ColorOps.UNSPECIFIED;
            SliderPalette defaults = SliderStyle.defaultColors((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE));
            long thumb = thumbColor == 16L ? defaults.thumb : thumbColor;
            long activeTrack = activeTrackColor == 16L ? defaults.activeTrack : activeTrackColor;
            long activeTick = activeTickColor == 16L ? defaults.activeTick : activeTickColor;
            long inactiveTrack = inactiveTrackColor == 16L ? defaults.inactiveTrack : inactiveTrackColor;
            long inactiveTick = inactiveTickColor == 16L ? defaults.inactiveTick : inactiveTickColor;
            long disabledThumb = unspecified != 16L ? unspecified : defaults.disabledThumb;
            long disabledActiveTrack = unspecified != 16L ? unspecified : defaults.disabledActiveTrack;
            long disabledActiveTick = unspecified != 16L ? unspecified : defaults.disabledActiveTick;
            long disabledInactiveTrack = unspecified != 16L ? unspecified : defaults.disabledInactiveTrack;
            long disabledInactiveTick = unspecified != 16L ? unspecified : defaults.disabledInactiveTick;
            SliderPalette sliderColors = new SliderPalette(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
            // Drag updates go to the holder through this callback, which is cached per scale
            // instance.
            boolean scaleChanged = composer.changed(scale);
            Object scaleAction = composer.rememberedValue();
            if (scaleChanged || scaleAction == empty) {
                scaleAction = new FloatLambda(scale, (byte) 6);
                composer.updateRememberedValue(scaleAction);
            }
            Callback1 onScaleChange = (Callback1) scaleAction;
            // The commit action captures controller, store and scale, so a change to any of the
            // three rebuilds it.
            boolean commitChanged = composer.changedInstance(controller) | composer.changedInstance(store) | composer.changed(scale);
            Object commitAction = composer.rememberedValue();
            if (commitChanged || commitAction == empty) {
                commitAction = new CommitAction(controller, store, scale, (byte) 1);
                composer.updateRememberedValue(commitAction);
            }
            Callback0 onScaleCommit = (Callback0) commitAction;
            SliderUi.slider(scaleValue, onScaleChange, null, false, scaleRange, 9, onScaleCommit, sliderColors, null, composer, 196608);
            SpacerUi.spacer(composer, androidx.compose.foundation.layout.b.b(base, 8.0f));
            Commons.divider(null, 0.0f, ColorOps.withAlpha(0.5f, ThemeUi.colorScheme(composer).outline), composer, 0, 3);
            SpacerUi.spacer(composer, androidx.compose.foundation.layout.b.b(base, 8.0f));

            // Second choice group
            String choiceTitle = ThemeUi.stringResource(2131362084, composer);
            TextStyleSpec choiceTitleStyle = ThemeUi.typography(composer).bodySmall;
            long choiceTitleColor = ThemeUi.colorScheme(composer).onSurfaceVariant;
            TextUi.text(choiceTitle, androidx.compose.foundation.layout.a.n(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), choiceTitleColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, choiceTitleStyle, composer, 48, 0, 65528);
            String[] choiceOptions = new String[2];
            choiceOptions[0] = ThemeUi.stringResource(2131362087, composer);
            choiceOptions[1] = ThemeUi.stringResource(2131362085, composer);
            List choiceList = Lists.listOf(choiceOptions);
            boolean choiceChanged = composer.changedInstance(controller) | composer.changedInstance(store);
            Object choiceAction = composer.rememberedValue();
            if (choiceChanged || choiceAction == empty) {
                choiceAction = new SettingsAction(controller, store, (byte) 2);
                composer.updateRememberedValue(choiceAction);
            }
            Callback1 onChoiceSelect = (Callback1) choiceAction;
            // Index 1 when secondChoice is set. The description branch below keys off this index
            // rather than the field.
            int selectedChoice = this.secondChoice ? 1 : 0;
            ChoiceUi.segmentedChoice(choiceList, selectedChoice, onChoiceSelect, composer, 0);
            SpacerUi.spacer(composer, androidx.compose.foundation.layout.b.b(base, 8.0f));
            String choiceDescription;
            if (selectedChoice != 0) {
                composer.startReplaceGroup(1335805221);
                choiceDescription = ThemeUi.stringResource(2131362086, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1335903398);
                choiceDescription = ThemeUi.stringResource(2131362088, composer);
                composer.end(false);
            }
            TextStyleSpec choiceDescriptionStyle = ThemeUi.typography(composer).bodySmall;
            TextUi.text(choiceDescription, null, ThemeUi.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, choiceDescriptionStyle, composer, 0, 0, 65530);
            // This divider carries its own vertical padding, so no spacers surround it.
            Commons.divider(androidx.compose.foundation.layout.a.l(base, 0.0f, 8.0f, 1), 0.0f, ColorOps.withAlpha(0.5f, ThemeUi.colorScheme(composer).outline), composer, 6, 2);

            // Row: hotkey texts and switch
            RowPolicy hotkeyRowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int hotkeyRowKey = composer.compoundKeyHash;
            LocalMap hotkeyRowLocals = composer.currentLocalMap();
            UiModifier hotkeyRowModifier = Materializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ThemeUi.updateNode(composer, setMeasurePolicy, hotkeyRowPolicy);
            ThemeUi.updateNode(composer, setLocalMap, hotkeyRowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hotkeyRowKey)) {
                KeyHashUtil.applyKeyHash(hotkeyRowKey, composer, hotkeyRowKey, setKeyHash);
            }
            ThemeUi.updateNode(composer, setModifier, hotkeyRowModifier);
            // The weighted column takes the remaining width, keeping the switch at the row's end.
            UiModifier hotkeyTextWeight = RowWeights.fill();
            VerticalArrangement top = Commons.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy hotkeyColumnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int hotkeyColumnKey = composer.compoundKeyHash;
            LocalMap hotkeyColumnLocals = composer.currentLocalMap();
            UiModifier hotkeyColumnModifier = Materializer.materialize(composer, hotkeyTextWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ThemeUi.updateNode(composer, setMeasurePolicy, hotkeyColumnPolicy);
            ThemeUi.updateNode(composer, setLocalMap, hotkeyColumnLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hotkeyColumnKey)) {
                KeyHashUtil.applyKeyHash(hotkeyColumnKey, composer, hotkeyColumnKey, setKeyHash);
            }
            ThemeUi.updateNode(composer, setModifier, hotkeyColumnModifier);
            String hotkeyTitle = ThemeUi.stringResource(2131362071, composer);
            TextStyleSpec hotkeyTitleStyle = ThemeUi.typography(composer).bodyLarge;
            TextUi.text(hotkeyTitle, null, ThemeUi.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hotkeyTitleStyle, composer, 0, 0, 65530);
            // One string, a space, then a formatted string whose only argument is the fixed
            // shortcut text.
            String hotkeyText = ThemeUi.stringResource(2131362070, composer) + " " + ThemeUi.formatStringResource(2131361801, new Object[]{"Ctrl+Alt+Shift+Z"}, composer);
            TextStyleSpec hotkeyTextStyle = ThemeUi.typography(composer).bodySmall;
            TextUi.text(hotkeyText, null, ThemeUi.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hotkeyTextStyle, composer, 0, 0, 65530);
            // Closes the text column, so the switch below becomes the row's second child.
            composer.end(true);
            InputPrefs prefs = this.prefs;
            boolean hotkeyEnabled = prefs.hotkeyEnabled;
            boolean hotkeyChanged = composer.changedInstance(controller) | composer.changedInstance(store);
            Object hotkeyAction = composer.rememberedValue();
            if (hotkeyChanged || hotkeyAction == empty) {
                hotkeyAction = new SettingsAction(controller, store, (byte) 3);
                composer.updateRememberedValue(hotkeyAction);
            }
            // Shows prefs.hotkeyEnabled; toggling goes through the tag 3 action.
            androidx.compose.material3.a.a(hotkeyEnabled, (Callback1) hotkeyAction, null, false, null, composer, 0, 124);
            // Closes the hotkey row; opens and ends must stay paired or later nodes attach to the
            // wrong parent.
            composer.end(true);
            Commons.divider(androidx.compose.foundation.layout.a.l(base, 0.0f, 8.0f, 1), 0.0f, ColorOps.withAlpha(0.5f, ThemeUi.colorScheme(composer).outline), composer, 6, 2);

            // Row: feature texts and switch
            RowPolicy featureRowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int featureRowKey = composer.compoundKeyHash;
            LocalMap featureRowLocals = composer.currentLocalMap();
            UiModifier featureRowModifier = Materializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ThemeUi.updateNode(composer, setMeasurePolicy, featureRowPolicy);
            ThemeUi.updateNode(composer, setLocalMap, featureRowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), featureRowKey)) {
                KeyHashUtil.applyKeyHash(featureRowKey, composer, featureRowKey, setKeyHash);
            }
            ThemeUi.updateNode(composer, setModifier, featureRowModifier);
            // Same weighted column as the hotkey row, so both switches line up at the end.
            UiModifier featureTextWeight = RowWeights.fill();
            ColumnPolicy featureColumnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int featureColumnKey = composer.compoundKeyHash;
            LocalMap featureColumnLocals = composer.currentLocalMap();
            UiModifier featureColumnModifier = Materializer.materialize(composer, featureTextWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ThemeUi.updateNode(composer, setMeasurePolicy, featureColumnPolicy);
            ThemeUi.updateNode(composer, setLocalMap, featureColumnLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), featureColumnKey)) {
                KeyHashUtil.applyKeyHash(featureColumnKey, composer, featureColumnKey, setKeyHash);
            }
            ThemeUi.updateNode(composer, setModifier, featureColumnModifier);
            String featureTitle = ThemeUi.stringResource(2131362063, composer);
            TextStyleSpec featureTitleStyle = ThemeUi.typography(composer).bodyLarge;
            TextUi.text(featureTitle, null, ThemeUi.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, featureTitleStyle, composer, 0, 0, 65530);
            String featureText = ThemeUi.stringResource(2131362062, composer);
            TextStyleSpec featureTextStyle = ThemeUi.typography(composer).bodySmall;
            TextUi.text(featureText, null, ThemeUi.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, featureTextStyle, composer, 0, 0, 65530);
            // Closes the feature text column before the switch is added to the row.
            composer.end(true);
            boolean featureEnabled = prefs.featureEnabled;
            boolean featureChanged = composer.changedInstance(controller) | composer.changedInstance(store);
            Object featureAction = composer.rememberedValue();
            if (featureChanged || featureAction == empty) {
                featureAction = new SettingsAction(controller, store, (byte) 4);
                composer.updateRememberedValue(featureAction);
            }
            // Shows prefs.featureEnabled; toggling goes through the tag 4 action.
            androidx.compose.material3.a.a(featureEnabled, (Callback1) featureAction, null, false, null, composer, 0, 124);
            composer.end(true);
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
