/*
 * Renders content inside a column scope, with the composer and change flags supplied on each call
 * and the four constructor values reinterpreted by branch. Each branch starts with the same skip
 * test on the flags. It then emits text, icons and dividers through the composer, builds nested
 * row and column nodes by hand and caches click or settings handlers in remembered slots. Groups
 * and nodes opened by startReplaceGroup and startReusableNode are closed innermost first with
 * endGroup, so the slot layout stays the same from one pass to the next within a branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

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
 * Three renderers share one invoke entry point, and variant picks which one runs: 0 draws
 * the stats rows, 1 draws the PIN links, and any other value draws the settings block. The
 * four Object fields are cast differently per variant, so their runtime types must match the
 * variant passed to the constructor.
 */
public final class StatsPanelContent implements Function3 {
    /**
     * Fixed at construction. It decides both which branch runs and how first through fourth are
     * cast.
     */
    public final byte variant;
    /**
     * Per variant: a Context (0), a MutableHolder read as a Boolean (1), or the device-type String
     * (any other).
     */
    public final Object first;
    /**
     * Per variant: the session-count ReadableState (0), the change-PIN dialog holder (1), or the
     * CoroutineScope given to settings actions (any other).
     */
    public final Object second;
    /**
     * Per variant: the duration ReadableState in milliseconds (0), the disable-PIN dialog holder
     * (1), or the ConfigStore (any other).
     */
    public final Object third;
    /**
     * Per variant: the failures ReadableState holding a List (0), the set-PIN dialog holder (1),
     * or the SettingsSnapshot read for offerHevc (any other).
     */
    public final Object fourth;

    /**
     * Stores the values without checking them. A mismatch with variant surfaces only as a
     * ClassCastException when invoke casts them.
     */
    public StatsPanelContent(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Invoked with a ColumnScope, the composer and an Integer of change flags. Every branch
     * returns Unit.INSTANCE once its groups are closed.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The fields are copied to locals once, so each branch can cast them to its own types.
        byte variant = this.variant;
        // Sentinel that rememberedValue() returns for an empty slot. Each cached handler below is
        // built when the slot value is this same reference.
        SharedToken mark = ComposerConstants.EMPTY;
        Unit defaultUnit = Unit.INSTANCE;
        Object thisD = this.fourth;
        Object thisC = this.third;
        Object thisB = this.second;
        Object thisA = this.first;
        switch (variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    // Unboxing throws NullPointerException if the flags argument is null.
                    int flags = (Integer) changedArg;

                    // Variant 0 expects a Context, used for the duration strings, and three ReadableState
                    // values that are read through getValue.
                    Context context = (Context) thisA;
                    ReadableState sessionCount = (ReadableState) thisB;
                    ReadableState duration = (ReadableState) thisC;
                    ReadableState failures = (ReadableState) thisD;

                    // getClass throws NullPointerException for a null scope before anything is
                    // drawn.
                    scope.getClass();
                    // Mask 17 tests bits 0 and 4. The skipToGroupEnd() path runs only when bit 4 is set, bit 0
                    // is clear and composer.getSkipping() is true; any other flag value draws all three
                    // rows.
                    if ((flags & 17) == 16 && composer.getSkipping()) {
                        // Skipping leaves the rows from the previous pass in place and reads none
                        // of the three states.
                        composer.skipToGroupEnd();
                    } else {
                        // First row: the label paired with the session number through
                        // String.valueOf, so a count of 3 becomes "3".
                        String label = UiHelpers.stringResource(R.string.colab_f2, composer);
                        // intValue() narrows any Number, so a state holding a Long or Double still
                        // yields an int here.
                        int count = ((Number) sessionCount.getValue()).intValue();
                        AppInstaller.showKeyValue(label, String.valueOf(count), composer, 0);

                        // The palette local is read through consume for each divider, which gives
                        // the dividers the outline color at half alpha.
                        LocalKey colorsLocal = ThemeLocals.COLOR_PALETTE;
                        LayoutSpecs.divider(null, 0.0F, ColorUtils.withAlpha(0.5F, ((ColorPalette) composer.consume(colorsLocal)).outline), composer, 0, 3);

                        String durationLabel = UiHelpers.stringResource(R.string.colab_s1, composer);
                        // longValue() lets the state hold any Number. A negative value also falls
                        // into the under-one-second branch below.
                        long ms = ((Number) duration.getValue()).longValue();
                        String formattedDuration;
                        // Below one second a fixed string with no numbers is used, so 999 ms shows
                        // st3 rather than zero minutes.
                        if (ms < 1000L) {
                            formattedDuration = context.getString(R.string.st3);
                        } else {
                            // minutes is the count within the current hour: seconds mod 3600,
                            // then divided by 60, so it always stays in 0..59.
                            long minutes = ms / 1000L % 3600L / 60L;
                            // hours is not wrapped at a day: 90,000,000 ms gives 90,000 s, which
                            // is 25 hours and 0 minutes.
                            long hours = ms / 1000L / 3600L;
                            // Worked cases: 3,725,000 ms is 3725 s, giving 1 hour and 2 minutes,
                            // so st0. 7,200,000 ms gives 2 hours and 0 minutes, so st_1. 60,000 ms
                            // gives 1 minute, so st1. 59,999 ms gives 0 and 0, so st2.
                            if (hours > 0L && minutes > 0L) {
                                formattedDuration = context.getString(R.string.st0, hours, minutes);
                            } else if (hours > 0L) {
                                formattedDuration = context.getString(R.string.st_1, hours);
                            } else if (minutes > 0L) {
                                formattedDuration = context.getString(R.string.st1, minutes);
                            } else {
                                formattedDuration = context.getString(R.string.st2);
                            }
                        }
                        AppInstaller.showKeyValue(durationLabel, formattedDuration, composer, 0);
                        // Same divider as above; the palette is consumed again rather than reused
                        // from the first call.
                        LayoutSpecs.divider(null, 0.0F, ColorUtils.withAlpha(0.5F, ((ColorPalette) composer.consume(colorsLocal)).outline), composer, 0, 3);
                        String failuresLabel = UiHelpers.stringResource(R.string.fail_stat1, composer);
                        // Only the list size is shown: a list of three items displays "3" and an
                        // empty list "0".
                        AppInstaller.showKeyValue(failuresLabel, String.valueOf(((List) failures.getValue()).size()), composer, 0);
                    }
                }
                break;
            case 1:
                {
                    // When the first value is true, variant 1 shows the change-PIN link and the disable-PIN
                    // link; otherwise it shows a single set-PIN entry.
                    ColumnScope scope = (ColumnScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;

                    // This is cast to MutableHolder but held as ReadableState, which compiles only because MutableHolder is an
                    // ReadableState. Its getValue must yield a Boolean.
                    ReadableState pinEnabled = (MutableHolder) thisA;
                    MutableHolder changePinDialog = (MutableHolder) thisB;
                    MutableHolder disablePinDialog = (MutableHolder) thisC;
                    MutableHolder setPinDialog = (MutableHolder) thisD;

                    // START is passed to each inner row and SPACE_BETWEEN to each outer row, both
                    // paired with CENTER_VERTICALLY.
                    SharedToken itemSpacing = LayoutSpecs.START;
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    SharedToken rowArrangement = LayoutSpecs.SPACE_BETWEEN;

                    scope.getClass();
                    if ((flags & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The cast and unboxing throw NullPointerException if the holder holds
                        // null, and ClassCastException if it holds a value that is not a Boolean.
                        boolean pinSet = (Boolean) pinEnabled.getValue();
                        // The empty modifier is the base for the inner rows, the text column and
                        // the icon sizes, so they carry no click or padding of their own.
                        EmptyModifier companion = EmptyModifier.INSTANCE;
                        if (pinSet) {
                            // Each branch opens its own group key (842880555 here, 845270159
                            // below) and closes it with endGroup(false) at its end, so every startReplaceGroup needs its
                            // matching close.
                            composer.startReplaceGroup(842880555);
                            // FillWholeMaxWidth starts each clickable row's modifier chain, so the
                            // row spans the available width.
                            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                            // The handler is built only when rememberedValue() returns the ComposerConstants.EMPTY value held in
                            // mark, and is then stored with updateRememberedValue. No changedInstance() check guards it, unlike the
                            // SettingsAction in the default branch, so nothing here compares
                            // changePinDialog with earlier passes.
                            Object openChangePin = composer.rememberedValue();
                            if (openChangePin == mark) {
                                openChangePin = new StateToggle(changePinDialog, (byte) 23);
                                composer.updateRememberedValue(openChangePin);
                            }
                            // The modifier order is width fill, then clickable, then padding.
                            // Because padding comes after clickable, the padded area is still part
                            // of the click target.
                            UiModifier clickRow = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(fillWidth,
                                    false, null, (Function0) openChangePin, 7), 0.0F, 12.0F, 1);
                            // Outer clickable row node
                            RowPolicy outerRow = Rows.rowPolicy(rowArrangement, centerVertically, composer, 54);
                            // These three values are captured before the node is opened and are
                            // written into it by the setters that follow.
                            int outerHash = composer.compoundKeyHash;
                            LocalsMap outerLocals = composer.currentLocalMap();
                            UiModifier outerModifier = ModifierUtils.materialize(composer, clickRow);
                            // The getClass call only dereferences the companion. nodeFactory is
                            // then reused for every node this branch creates.
                            ComposeNodes.companion.getClass();
                            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                            // Every row and column is emitted by the same sequence: startReusableNode(); then
                            // createNode(nodeFactory) when inserting is set, or useNode() otherwise; then the measure
                            // policy, locals, key hash and modifier through the NodeOps setters. Each
                            // node opened this way is closed by one endGroup(true), innermost first.
                            composer.startReusableNode();
                            // inserting is true when this spot is composed for the first time and
                            // the node must be created; on later passes useNode reuses the
                            // existing node.
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                            // Each setter call applies one property to the current node. The
                            // measure policy, locals and modifier are passed on every pass, while
                            // the key hash is conditional.
                            UiHelpers.setNodeProperty(composer, setMeasurePolicy, outerRow);
                            NodeSetter setLocals = NodeOps.SET_LOCALS;
                            UiHelpers.setNodeProperty(composer, setLocals, outerLocals);
                            NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
                            // The key hash is written only when inserting is set or when Intrinsics.areEqual finds it
                            // differs from the value rememberedValue() returns.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                                KeyHashUtil.applyKeyHash(outerHash, composer, outerHash, setCompositeKeyHash);
                            }
                            NodeSetter setModifier = NodeOps.SET_MODIFIER;
                            UiHelpers.setNodeProperty(composer, setModifier, outerModifier);
                            // Inner row holding icon and text
                            RowPolicy innerRow = Rows.rowPolicy(itemSpacing, centerVertically, composer, 48);
                            int innerHash = composer.compoundKeyHash;
                            LocalsMap innerLocals = composer.currentLocalMap();
                            // The inner row gets the empty modifier, so only the outer row carries
                            // the click handler and padding.
                            UiModifier innerModifier = ModifierUtils.materialize(composer, companion);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.setNodeProperty(composer, setMeasurePolicy, innerRow);
                            UiHelpers.setNodeProperty(composer, setLocals, innerLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                                KeyHashUtil.applyKeyHash(innerHash, composer, innerHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer, setModifier, innerModifier);
                            // Leading icon: the lock icon at size 20, tinted with the scheme's
                            // primary color.
                            IconView.draw(SharedUtil.lockIcon(), null, androidx.compose.foundation.layout.SizeKt.size(companion, 20.0F),
                                    UiHelpers.colorScheme(composer).primary, composer, 432, 0);
                            // A width-12 spacer separates the icon from the label.
                            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(12.0F));
                            String changePinLabel = UiHelpers.stringResource(R.string.fail_stat4, composer);
                            TextStyleSpec changePinStyle = UiHelpers.typography(composer).bodyLarge;
                            // The label is styled bodyLarge in onSurface.
                            Texts.text(changePinLabel, null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    changePinStyle, composer, 0, 0, 65530);
                            // This closes the inner row, so the trailing AppInstaller.getChevronRightIcon() icon below
                            // becomes a sibling of the inner row inside the outer clickable row.
                            composer.endGroup(true);
                            IconView.draw(AppInstaller.getChevronRightIcon(), null, null, UiHelpers.colorScheme(composer).onSurfaceVariant, composer, 48, 4);
                            // Closes the first outer clickable row, which leaves only replace
                            // group 842880555 open.
                            composer.endGroup(true);
                            // A half-alpha outline divider separates the change-PIN row from the
                            // disable-PIN row.
                            LayoutSpecs.divider(null, 0.0F, ColorUtils.withAlpha(0.5F, UiHelpers.colorScheme(composer).outline), composer, 0, 3);
                            // Each remembered handler occupies its own slot. Slots are read in
                            // call order, so the change and disable handlers must keep this order
                            // across passes.
                            Object openDisablePin = composer.rememberedValue();
                            if (openDisablePin == mark) {
                                // This follows the same build-once rule as the first handler,
                                // using code 24 for disablePinDialog.
                                openDisablePin = new StateToggle(disablePinDialog, (byte) 24);
                                composer.updateRememberedValue(openDisablePin);
                            }
                            // Built like the first row's modifier, but wired to the disable-PIN
                            // handler.
                            UiModifier secondClickRow = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(
                                    fillWidth, false, null, (Function0) openDisablePin, 7), 0.0F, 12.0F, 1);
                            // The second row repeats the outer-then-inner node sequence with its
                            // own key hashes and locals, so its nodes stay separate from the first
                            // row's.
                            RowPolicy secondOuterRow = Rows.rowPolicy(rowArrangement, centerVertically, composer, 54);
                            int secondOuterHash = composer.compoundKeyHash;
                            LocalsMap secondOuterLocals = composer.currentLocalMap();
                            UiModifier secondOuterModifier = ModifierUtils.materialize(composer, secondClickRow);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.setNodeProperty(composer, setMeasurePolicy, secondOuterRow);
                            UiHelpers.setNodeProperty(composer, setLocals, secondOuterLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondOuterHash)) {
                                KeyHashUtil.applyKeyHash(secondOuterHash, composer, secondOuterHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer, setModifier, secondOuterModifier);
                            RowPolicy secondInnerRow = Rows.rowPolicy(itemSpacing, centerVertically, composer, 48);
                            int secondInnerHash = composer.compoundKeyHash;
                            LocalsMap secondInnerLocals = composer.currentLocalMap();
                            UiModifier secondInnerModifier = ModifierUtils.materialize(composer, companion);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.setNodeProperty(composer, setMeasurePolicy, secondInnerRow);
                            UiHelpers.setNodeProperty(composer, setLocals, secondInnerLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondInnerHash)) {
                                KeyHashUtil.applyKeyHash(secondInnerHash, composer, secondInnerHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer, setModifier, secondInnerModifier);
                            // The disable entry uses the lock-open icon and the error color for
                            // both the icon and the label.
                            IconView.draw(AppInstaller.getLockOpenIcon(), null, androidx.compose.foundation.layout.SizeKt.size(companion, 20.0F),
                                    UiHelpers.colorScheme(composer).error, composer, 432, 0);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(12.0F));
                            String disablePinLabel = UiHelpers.stringResource(R.string.fail_stat3, composer);
                            TextStyleSpec disablePinStyle = UiHelpers.typography(composer).bodyLarge;
                            Texts.text(disablePinLabel, null, UiHelpers.colorScheme(composer).error, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, disablePinStyle, composer, 0, 0, 65530);
                            // Closes the second inner row, so the chevron below joins the second
                            // outer row.
                            composer.endGroup(true);
                            IconView.draw(AppInstaller.getChevronRightIcon(), null, null, UiHelpers.colorScheme(composer).onSurfaceVariant, composer, 48, 4);
                            // Closes the second outer row.
                            composer.endGroup(true);
                            // Closes replace group 842880555, after which no group or node from
                            // this branch is still open.
                            composer.endGroup(false);
                        } else {
                            // Uses a different key from the pinSet branch, so switching between
                            // the two branches replaces the group contents instead of reusing
                            // them.
                            composer.startReplaceGroup(845270159);
                            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                            // Only one handler slot is read in this branch, because just the
                            // set-PIN row exists.
                            Object openSetPin = composer.rememberedValue();
                            if (openSetPin == mark) {
                                // The set-PIN entry uses code 25 and the same build-once rule as
                                // the handlers above.
                                openSetPin = new StateToggle(setPinDialog, (byte) 25);
                                composer.updateRememberedValue(openSetPin);
                            }
                            // Same modifier chain as the pinSet branch, with the set-PIN handler
                            // as the click action.
                            UiModifier clickRow = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(
                                    fillWidth, false, null, (Function0) openSetPin, 7), 0.0F, 12.0F, 1);
                            // Outer clickable row node
                            RowPolicy outerRow = Rows.rowPolicy(rowArrangement, centerVertically, composer, 54);
                            int outerHash = composer.compoundKeyHash;
                            LocalsMap outerLocals = composer.currentLocalMap();
                            UiModifier outerModifier = ModifierUtils.materialize(composer, clickRow);
                            // This branch sets up its own factory and setters, because the locals
                            // declared in the other branch are out of scope here.
                            ComposeNodes.companion.getClass();
                            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                            UiHelpers.setNodeProperty(composer, setMeasurePolicy, outerRow);
                            NodeSetter setLocals = NodeOps.SET_LOCALS;
                            UiHelpers.setNodeProperty(composer, setLocals, outerLocals);
                            NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                                KeyHashUtil.applyKeyHash(outerHash, composer, outerHash, setCompositeKeyHash);
                            }
                            NodeSetter setModifier = NodeOps.SET_MODIFIER;
                            UiHelpers.setNodeProperty(composer, setModifier, outerModifier);
                            // Inner row holding icon and text column
                            RowPolicy innerRow = Rows.rowPolicy(itemSpacing, centerVertically, composer, 48);
                            int innerHash = composer.compoundKeyHash;
                            LocalsMap innerLocals = composer.currentLocalMap();
                            UiModifier innerModifier = ModifierUtils.materialize(composer, companion);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.setNodeProperty(composer, setMeasurePolicy, innerRow);
                            UiHelpers.setNodeProperty(composer, setLocals, innerLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                                KeyHashUtil.applyKeyHash(innerHash, composer, innerHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer, setModifier, innerModifier);
                            // This branch reads colors and typography through consume on the theme
                            // locals, instead of the UiHelpers accessors used in the pinSet
                            // branch.
                            VectorIcon lockOpenIcon = AppInstaller.getLockOpenIcon();
                            UiModifier iconModifier = androidx.compose.foundation.layout.SizeKt.size(companion, 20.0F);
                            LocalKey colorsLocal = ThemeLocals.COLOR_PALETTE;
                            // Leading icon: lock-open at size 20, tinted onSurfaceVariant.
                            IconView.draw(lockOpenIcon, null, iconModifier, ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, composer, 432,
                                    0);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(12.0F));
                            // In this branch the inner row holds a column of two text lines, so
                            // three nodes stay open until the endGroup(true) calls below.
                            ColumnPolicy textColumn = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0);
                            int columnHash = composer.compoundKeyHash;
                            LocalsMap columnLocals = composer.currentLocalMap();
                            UiModifier columnModifier = ModifierUtils.materialize(composer, companion);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.setNodeProperty(composer, setMeasurePolicy, textColumn);
                            UiHelpers.setNodeProperty(composer, setLocals, columnLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                                KeyHashUtil.applyKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer, setModifier, columnModifier);
                            // Two stacked lines: the label in bodyLarge onSurface, then a hint in
                            // bodySmall onSurfaceVariant.
                            String setPinLabel = UiHelpers.stringResource(R.string.fail_stat2, composer);
                            LocalKey typographyLocal = TypeLocals.typography;
                            TextStyleSpec setPinStyle = ((TypeScale) composer.consume(typographyLocal)).bodyLarge;
                            Texts.text(setPinLabel, null, ((ColorPalette) composer.consume(colorsLocal)).onSurface, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, setPinStyle, composer, 0, 0, 65530);
                            String setPinHint = UiHelpers.stringResource(R.string.fail_stat5, composer);
                            TextStyleSpec setPinHintStyle = ((TypeScale) composer.consume(typographyLocal)).bodySmall;
                            Texts.text(setPinHint, null, ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, setPinHintStyle, composer, 0, 0, 65530);
                            // The closing order matters: first the column, then the inner row,
                            // then the trailing icon is added to the outer row before the third
                            // endGroup(true) closes it.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            IconView.draw(AppInstaller.getChevronRightIcon(), null, null, ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, composer, 48, 4);
                            composer.endGroup(true);
                            // Closes replace group 845270159 after the outer row, matching the
                            // startReplaceGroup at the top of this branch.
                            composer.endGroup(false);
                        }
                    }
                }
                break;
            default:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;

                    // The remaining variants expect a non-null String deviceType. equals is called on
                    // it, so a null deviceType throws.
                    String deviceType = (String) thisA;
                    // actionScope and settings are handed to each SettingsAction, while snapshot
                    // is read only for offerHevc.
                    CoroutineScope actionScope = (CoroutineScope) thisB;
                    ConfigStore settings = (ConfigStore) thisC;
                    SettingsSnapshot snapshot = (SettingsSnapshot) thisD;

                    scope.getClass();
                    if ((flags & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Section heading in bodySmall onSurfaceVariant, drawn with padding on the
                        // base modifier.
                        String title = UiHelpers.stringResource(R.string.settings_size_title, composer);
                        TextStyleSpec titleStyle = UiHelpers.typography(composer).bodySmall;
                        long titleColor = UiHelpers.colorScheme(composer).onSurfaceVariant;
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        UiModifier titlePadding = androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        // There are two tab labels. selectedIndex is 1 only when deviceType is exactly
                        // "phone"; any other value gives 0.
                        String[] deviceTypeLabels = new String[2];
                        Texts.text(title, titlePadding, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 48, 0, 65528);
                        deviceTypeLabels[0] = UiHelpers.stringResource(R.string.settings_size_desktop, composer);
                        deviceTypeLabels[1] = UiHelpers.stringResource(R.string.settings_size_phone, composer);
                        // The list holds the desktop label at index 0 and the phone label at index
                        // 1, which is the order selectedIndex assumes.
                        List deviceTypeList = ArraysKt.asList(deviceTypeLabels);
                        // The comparison is case-sensitive, so "Phone" or "phone " gives 0, the
                        // desktop tab.
                        int selectedIndex = deviceType.equals("phone") ? 1 : 0;

                        // The | operator is used rather than || so that changedInstance runs for both
                        // actionScope and settings on every pass. The SettingsAction is rebuilt when
                        // either check is true or when the slot holds mark.
                        boolean deviceTypeActionChanged = composer.changedInstance(actionScope) | composer.changedInstance(settings);
                        Object onTabSelected = composer.rememberedValue();
                        if (deviceTypeActionChanged || onTabSelected == mark) {
                            // Code 6 here and code 7 for the switch give two distinct actions over
                            // the same scope and store.
                            onTabSelected = new SettingsAction(actionScope, settings, (byte) 6);
                            composer.updateRememberedValue(onTabSelected);
                        }
                        // The segmented control receives the labels, the selected index and the
                        // cached action as a Function1.
                        ChoiceUi.segmentedChoice(deviceTypeList, selectedIndex, (Function1) onTabSelected, composer, 0);
                        // A height-8 spacer sits between the tabs and the description.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0F));

                        String deviceTypeDescription;
                        // Each description branch opens its own replace group key, so a switch
                        // between phone and desktop replaces that text's group.
                        if (!deviceType.equals("phone")) {
                            composer.startReplaceGroup(648714887);
                            deviceTypeDescription = UiHelpers.stringResource(R.string.settings_size_desktop_desc, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(648810150);
                            deviceTypeDescription = UiHelpers.stringResource(R.string.settings_size_phone_desc, composer);
                            composer.endGroup(false);
                        }
                        TextStyleSpec descriptionStyle = UiHelpers.typography(composer).bodySmall;
                        Texts.text(deviceTypeDescription, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                descriptionStyle, composer, 0, 0, 65530);
                        // A padded half-alpha outline divider follows the description.
                        LayoutSpecs.divider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 1), 0.0F,
                                ColorUtils.withAlpha(0.5F, UiHelpers.colorScheme(composer).outline), composer, 6, 2);

                        // DecoderProbe.hevcName() is called only when the slot holds mark. Later passes reuse the
                        // stored result, which may be null.
                        Object rememberedDecoder = composer.rememberedValue();
                        if (rememberedDecoder == mark) {
                            rememberedDecoder = DecoderProbe.hevcName();
                            composer.updateRememberedValue(rememberedDecoder);
                        }
                        // The stored value is cast to String, so DecoderProbe.hevcName() must return either a
                        // String or null.
                        String hevcDecoder = (String) rememberedDecoder;
                        LayoutSpecs.divider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 1), 0.0F,
                                ColorUtils.withAlpha(0.5F, UiHelpers.colorScheme(composer).outline), composer, 6, 2);

                        // Row with HEVC texts and switch
                        FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                        // The row holds the text column first and the switch after it. The column
                        // is closed by the endGroup(true) that follows the two texts.
                        RowPolicy rowPolicy = Rows.rowPolicy(LayoutSpecs.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
                        int rowHash = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocalMap();
                        UiModifier rowModifier = ModifierUtils.materialize(composer, fillWidth);
                        // The factory and setters are fetched again in this branch for the HEVC
                        // row and its text column.
                        ComposeNodes.companion.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        UiHelpers.setNodeProperty(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        UiHelpers.setNodeProperty(composer, setLocals, rowLocals);
                        NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
                        // As in the other branches, the key hash is written on insertion or when
                        // the stored hash differs.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            KeyHashUtil.applyKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        UiHelpers.setNodeProperty(composer, setModifier, rowModifier);

                        // The column's modifier comes from Weights.fill(), while the switch after
                        // the column is given no modifier.
                        UiModifier columnWeight = Weights.fill();
                        ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        LocalsMap columnLocals = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierUtils.materialize(composer, columnWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.setNodeProperty(composer, setMeasurePolicy, columnPolicy);
                        UiHelpers.setNodeProperty(composer, setLocals, columnLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            KeyHashUtil.applyKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
                        }
                        UiHelpers.setNodeProperty(composer, setModifier, columnModifier);

                        // Title line of the column, in bodyLarge onSurface.
                        String hevcTitle = UiHelpers.stringResource(R.string.settings_decoder_title, composer);
                        TextStyleSpec hevcTitleStyle = UiHelpers.typography(composer).bodyLarge;
                        Texts.text(hevcTitle, null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                hevcTitleStyle, composer, 0, 0, 65530);

                        String decoderStatus;
                        // When hevcDecoder is null no formatted text is produced, so the check below
                        // falls back to R.string.settings_decoder_unavailable. Otherwise the decoder name is inserted into
                        // R.string.settings_decoder_found.
                        if (hevcDecoder == null) {
                            // Both null-check branches open and close a group even when no text is
                            // resolved, so each path leaves a group with its own key.
                            composer.startReplaceGroup(-489462626);
                            composer.endGroup(false);
                            decoderStatus = null;
                        } else {
                            composer.startReplaceGroup(-489462625);
                            decoderStatus = UiHelpers.formatStringResource(R.string.settings_decoder_found, new Object[]{hevcDecoder}, composer);
                            composer.endGroup(false);
                        }
                        // A second keyed choice picks the fallback string. In the found branch its
                        // group is empty and decoderStatus is kept.
                        if (decoderStatus == null) {
                            composer.startReplaceGroup(-15786183);
                            decoderStatus = UiHelpers.stringResource(R.string.settings_decoder_unavailable, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-15789438);
                            composer.endGroup(false);
                        }
                        TextStyleSpec decoderStatusStyle = UiHelpers.typography(composer).bodySmall;
                        // Status line under the title, in bodySmall onSurfaceVariant.
                        Texts.text(decoderStatus, null, UiHelpers.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, decoderStatusStyle,
                                composer, 0, 0, 65530);
                        // Closes the text column, so the switch below becomes the row's second
                        // child.
                        composer.endGroup(true);

                        // The HEVC switch (snapshot.offerHevc). Without a decoder the switch is unchecked
                        // and disabled, whatever it holds.
                        boolean checked = snapshot.offerHevc && hevcDecoder != null;
                        // Example: with no decoder, enabled and checked are both false even if
                        // offerHevc is true. With a decoder, checked mirrors offerHevc.
                        boolean enabled = hevcDecoder != null;
                        // Same non-short-circuit check as the tab action, so both instances are
                        // compared on every pass and the slot order stays fixed.
                        boolean hevcActionChanged = composer.changedInstance(actionScope) | composer.changedInstance(settings);
                        Object onHevcChange = composer.rememberedValue();
                        if (hevcActionChanged || onHevcChange == mark) {
                            onHevcChange = new SettingsAction(actionScope, settings, (byte) 7);
                            composer.updateRememberedValue(onHevcChange);
                        }
                        // The switch takes the checked state, the cached action and the enabled
                        // flag, with the other reference parameters left null.
                        androidx.compose.material3.SwitchKt.Switch(checked, (Function1) onHevcChange, null, enabled, null, composer, 0,
                                108);
                        // Closes the row opened above; the column was already closed by the
                        // earlier endGroup(true).
                        composer.endGroup(true);
                    }
                }
                break;
        }
        // Every branch, including each skip path, ends here with Unit.
        return defaultUnit;
    }
}
