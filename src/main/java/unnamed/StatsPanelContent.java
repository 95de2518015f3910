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
 * Three renderers share one invoke(p1, p2, p3) entry point, and variant picks which one runs: 0 draws
 * the stats rows, 1 draws the PIN links, and any other value draws the settings block. The
 * four Object fields are cast differently per variant, so their runtime types must match the
 * variant passed to the constructor.
 */
public final class StatsPanelContent implements Function3 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StatsPanelContent(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        SharedToken mark = ComposerConstants.EMPTY;
        Unit defaultUnit = Unit.INSTANCE;
        Object thisD = this.fourth;
        Object thisC = this.third;
        Object thisB = this.second;
        Object thisA = this.first;
        switch (variant) {
            case 0:
                {
                    io scope = (io) p1;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;

                    // Variant 0 expects a Context, used for the duration strings, and three ReadableState
                    // values that are read through getValue.
                    Context context = (Context) thisA;
                    ReadableState callCount = (ReadableState) thisB;
                    ReadableState duration = (ReadableState) thisC;
                    ReadableState failCount = (ReadableState) thisD;

                    // This getClass call serves only as a null check: a null scope throws
                    // NullPointerException here.
                    scope.getClass();
                    // Mask 17 tests bits 0 and 4. The skipToGroupEnd() path runs only when bit 4 is set, bit 0
                    // is clear and composer.getSkipping() is true; any other flag value draws all three
                    // rows.
                    if ((flags & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = UiHelpers.stringResource(R.string.colab_f2, composer);
                        // getValue must yield a Number, and intValue narrows it, so a long above
                        // Integer.MAX_VALUE would show a wrapped figure.
                        int count = ((Number) callCount.getValue()).intValue();
                        AppInstaller.showKeyValue(label, String.valueOf(count), composer, 0);

                        LocalKey colorsLocal = ThemeLocals.COLOR_PALETTE;
                        LayoutSpecs.divider(null, 0.0F, ColorUtils.withAlpha(0.5F, ((ColorPalette) composer.consume(colorsLocal)).outline), composer, 0, 3);

                        String durationLabel = UiHelpers.stringResource(R.string.colab_s1, composer);
                        long ms = ((Number) duration.getValue()).longValue();
                        String formattedDuration;
                        // Anything under one second, including negative values, shows the fixed
                        // st3 string. Otherwise whole seconds are split into hours and leftover
                        // minutes, and remaining seconds are dropped. Examples: 5,430,000 ms is
                        // 5430 s, giving 1 and 30 (st0); 3,600,000 ms gives 1 and 0 (st_1); 59,999
                        // ms gives 0 and 0 (st2).
                        if (ms < 1000L) {
                            formattedDuration = context.getString(R.string.st3);
                        } else {
                            // long60 is the minutes within the current hour: seconds mod 3600,
                            // then divided by 60, so it always stays in 0..59.
                            long long60 = ms / 1000L % 3600L / 60L;
                            long hours = ms / 1000L / 3600L;
                            if (hours > 0L && long60 > 0L) {
                                formattedDuration = context.getString(R.string.st0, hours, long60);
                            } else if (hours > 0L) {
                                formattedDuration = context.getString(R.string.st_1, hours);
                            } else if (long60 > 0L) {
                                formattedDuration = context.getString(R.string.st1, long60);
                            } else {
                                formattedDuration = context.getString(R.string.st2);
                            }
                        }
                        AppInstaller.showKeyValue(durationLabel, formattedDuration, composer, 0);
                        LayoutSpecs.divider(null, 0.0F, ColorUtils.withAlpha(0.5F, ((ColorPalette) composer.consume(colorsLocal)).outline), composer, 0, 3);
                        String fail1 = UiHelpers.stringResource(R.string.fail_stat1, composer);
                        // The figure shown is the size of the list, not a stored count. A null
                        // value here would throw.
                        AppInstaller.showKeyValue(fail1, String.valueOf(((List) failCount.getValue()).size()), composer, 0);
                    }
                }
                break;
            case 1:
                {
                    // When the first value is true, variant 1 shows the error link and the info
                    // link; otherwise it shows a single fallback entry.
                    io animatedScope = (io) p1;
                    UiComposer composer1 = (UiComposer) p2;
                    int flags1 = (Integer) p3;

                    // This is cast to MutableHolder but held as ReadableState, which compiles only because MutableHolder is an
                    // ReadableState. Its getValue must yield a Boolean.
                    ReadableState tabnoti = (MutableHolder) thisA;
                    MutableHolder isErrorTab = (MutableHolder) thisB;
                    MutableHolder infoTab = (MutableHolder) thisC;
                    MutableHolder fallbackTab = (MutableHolder) thisD;

                    SharedToken itemSpacing = LayoutSpecs.START;
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    SharedToken rowArrangement = LayoutSpecs.SPACE_BETWEEN;

                    animatedScope.getClass();
                    if ((flags1 & 17) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        boolean thisCondition = (Boolean) tabnoti.getValue();
                        EmptyModifier companion = EmptyModifier.INSTANCE;
                        if (thisCondition) {
                            // Each branch opens its own group key (842880555 here, 845270159
                            // below) and closes it with endGroup(false) at its end, so every startReplaceGroup needs its
                            // matching close.
                            composer1.startReplaceGroup(842880555);
                            FillElement fill1 = androidx.compose.foundation.layout.b.a;
                            // The handler is built only when rememberedValue() returns the ComposerConstants.EMPTY value held in
                            // mark, and is then stored with updateRememberedValue. No changedInstance() check guards it, unlike the
                            // SettingsAction in the default branch, so nothing here compares
                            // isErrorTab with earlier passes.
                            Object handler1 = composer1.rememberedValue();
                            if (handler1 == mark) {
                                handler1 = new StateToggle(isErrorTab, (byte) 23);
                                composer1.updateRememberedValue(handler1);
                            }
                            UiModifier clickRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(fill1,
                                    false, null, (Function0) handler1, 7), 0.0F, 12.0F, 1);
                            // Outer clickable row node
                            RowPolicy outerRow = Rows.rowPolicy(rowArrangement, centerVertically, composer1, 54);
                            int outerHash = composer1.compoundKeyHash;
                            LocalsMap outerLocals = composer1.currentLocalMap();
                            UiModifier outerModifier = ModifierUtils.materialize(composer1, clickRow);
                            ComposeNodes.companion.getClass();
                            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                            // Every row and column is emitted by the same sequence: startReusableNode(); then
                            // createNode(nodeFactory) when inserting is set, or useNode() otherwise; then the measure
                            // policy, locals, key hash and modifier through the NodeOps setters. Each
                            // node opened this way is closed by one endGroup(true), innermost first.
                            composer1.startReusableNode();
                            if (composer1.inserting) {
                                composer1.createNode(nodeFactory);
                            } else {
                                composer1.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                            UiHelpers.setNodeProperty(composer1, setMeasurePolicy, outerRow);
                            NodeSetter setLocals = NodeOps.SET_LOCALS;
                            UiHelpers.setNodeProperty(composer1, setLocals, outerLocals);
                            NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
                            // The key hash is written only when inserting is set or when Intrinsics.areEqual finds it
                            // differs from the value rememberedValue() returns.
                            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), outerHash)) {
                                KeyHashUtil.applyKeyHash(outerHash, composer1, outerHash, setCompositeKeyHash);
                            }
                            NodeSetter setModifier = NodeOps.SET_MODIFIER;
                            UiHelpers.setNodeProperty(composer1, setModifier, outerModifier);
                            // Inner row holding icon and text
                            RowPolicy innerRow = Rows.rowPolicy(itemSpacing, centerVertically, composer1, 48);
                            int innerHash = composer1.compoundKeyHash;
                            LocalsMap innerLocals = composer1.currentLocalMap();
                            UiModifier innerModifier = ModifierUtils.materialize(composer1, companion);
                            composer1.startReusableNode();
                            if (composer1.inserting) {
                                composer1.createNode(nodeFactory);
                            } else {
                                composer1.useNode();
                            }
                            UiHelpers.setNodeProperty(composer1, setMeasurePolicy, innerRow);
                            UiHelpers.setNodeProperty(composer1, setLocals, innerLocals);
                            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), innerHash)) {
                                KeyHashUtil.applyKeyHash(innerHash, composer1, innerHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer1, setModifier, innerModifier);
                            IconView.draw(SharedUtil.lockIcon(), null, androidx.compose.foundation.layout.b.g(companion, 20.0F),
                                    UiHelpers.colorScheme(composer1).primary, composer1, 432, 0);
                            Spacers.spacer(composer1, androidx.compose.foundation.layout.b.j(12.0F));
                            String errorText = UiHelpers.stringResource(R.string.fail_stat4, composer1);
                            TextStyleSpec titleSmallSpan = UiHelpers.typography(composer1).bodyLarge;
                            Texts.text(errorText, null, UiHelpers.colorScheme(composer1).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    titleSmallSpan, composer1, 0, 0, 65530);
                            // This closes the inner row, so the trailing AppInstaller.getChevronRightIcon() icon below
                            // becomes a sibling of the inner row inside the outer clickable row.
                            composer1.endGroup(true);
                            IconView.draw(AppInstaller.getChevronRightIcon(), null, null, UiHelpers.colorScheme(composer1).onSurfaceVariant, composer1, 48, 4);
                            // This closes the first outer row, so the divider that follows sits
                            // between the two links.
                            composer1.endGroup(true);
                            LayoutSpecs.divider(null, 0.0F, ColorUtils.withAlpha(0.5F, UiHelpers.colorScheme(composer1).outline), composer1, 0, 3);
                            Object handler2 = composer1.rememberedValue();
                            if (handler2 == mark) {
                                // This follows the same build-once rule as the first handler,
                                // using code 24 for infoTab.
                                handler2 = new StateToggle(infoTab, (byte) 24);
                                composer1.updateRememberedValue(handler2);
                            }
                            UiModifier secondClickRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(
                                    fill1, false, null, (Function0) handler2, 7), 0.0F, 12.0F, 1);
                            RowPolicy secondOuterRow = Rows.rowPolicy(rowArrangement, centerVertically, composer1, 54);
                            int secondOuterHash = composer1.compoundKeyHash;
                            LocalsMap secondOuterLocals = composer1.currentLocalMap();
                            UiModifier secondOuterModifier = ModifierUtils.materialize(composer1, secondClickRow);
                            composer1.startReusableNode();
                            if (composer1.inserting) {
                                composer1.createNode(nodeFactory);
                            } else {
                                composer1.useNode();
                            }
                            UiHelpers.setNodeProperty(composer1, setMeasurePolicy, secondOuterRow);
                            UiHelpers.setNodeProperty(composer1, setLocals, secondOuterLocals);
                            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), secondOuterHash)) {
                                KeyHashUtil.applyKeyHash(secondOuterHash, composer1, secondOuterHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer1, setModifier, secondOuterModifier);
                            RowPolicy secondInnerRow = Rows.rowPolicy(itemSpacing, centerVertically, composer1, 48);
                            int secondInnerHash = composer1.compoundKeyHash;
                            LocalsMap secondInnerLocals = composer1.currentLocalMap();
                            UiModifier secondInnerModifier = ModifierUtils.materialize(composer1, companion);
                            composer1.startReusableNode();
                            if (composer1.inserting) {
                                composer1.createNode(nodeFactory);
                            } else {
                                composer1.useNode();
                            }
                            UiHelpers.setNodeProperty(composer1, setMeasurePolicy, secondInnerRow);
                            UiHelpers.setNodeProperty(composer1, setLocals, secondInnerLocals);
                            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), secondInnerHash)) {
                                KeyHashUtil.applyKeyHash(secondInnerHash, composer1, secondInnerHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer1, setModifier, secondInnerModifier);
                            IconView.draw(AppInstaller.getLockOpenIcon(), null, androidx.compose.foundation.layout.b.g(companion, 20.0F),
                                    UiHelpers.colorScheme(composer1).error, composer1, 432, 0);
                            Spacers.spacer(composer1, androidx.compose.foundation.layout.b.j(12.0F));
                            String searchFieldPlaceholder = UiHelpers.stringResource(R.string.fail_stat3, composer1);
                            TextStyleSpec titleMediumSpan = UiHelpers.typography(composer1).bodyLarge;
                            Texts.text(searchFieldPlaceholder, null, UiHelpers.colorScheme(composer1).error, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, titleMediumSpan, composer1, 0, 0, 65530);
                            composer1.endGroup(true);
                            IconView.draw(AppInstaller.getChevronRightIcon(), null, null, UiHelpers.colorScheme(composer1).onSurfaceVariant, composer1, 48, 4);
                            composer1.endGroup(true);
                            // Ends the group opened with key 842880555.
                            composer1.endGroup(false);
                        } else {
                            composer1.startReplaceGroup(845270159);
                            FillElement widthSpacer = androidx.compose.foundation.layout.b.a;
                            Object filePathState1 = composer1.rememberedValue();
                            if (filePathState1 == mark) {
                                // The fallback entry uses code 25 and the same build-once rule as
                                // the handlers above.
                                filePathState1 = new StateToggle(fallbackTab, (byte) 25);
                                composer1.updateRememberedValue(filePathState1);
                            }
                            UiModifier clickRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(
                                    widthSpacer, false, null, (Function0) filePathState1, 7), 0.0F, 12.0F, 1);
                            // Outer clickable row node
                            RowPolicy outerRow = Rows.rowPolicy(rowArrangement, centerVertically, composer1, 54);
                            int outerHash = composer1.compoundKeyHash;
                            LocalsMap outerLocals = composer1.currentLocalMap();
                            UiModifier outerModifier = ModifierUtils.materialize(composer1, clickRow);
                            ComposeNodes.companion.getClass();
                            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                            composer1.startReusableNode();
                            if (composer1.inserting) {
                                composer1.createNode(nodeFactory);
                            } else {
                                composer1.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                            UiHelpers.setNodeProperty(composer1, setMeasurePolicy, outerRow);
                            NodeSetter setLocals = NodeOps.SET_LOCALS;
                            UiHelpers.setNodeProperty(composer1, setLocals, outerLocals);
                            NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
                            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), outerHash)) {
                                KeyHashUtil.applyKeyHash(outerHash, composer1, outerHash, setCompositeKeyHash);
                            }
                            NodeSetter setModifier = NodeOps.SET_MODIFIER;
                            UiHelpers.setNodeProperty(composer1, setModifier, outerModifier);
                            // Inner row holding icon and text column
                            RowPolicy innerRow = Rows.rowPolicy(itemSpacing, centerVertically, composer1, 48);
                            int innerHash = composer1.compoundKeyHash;
                            LocalsMap innerLocals = composer1.currentLocalMap();
                            UiModifier innerModifier = ModifierUtils.materialize(composer1, companion);
                            composer1.startReusableNode();
                            if (composer1.inserting) {
                                composer1.createNode(nodeFactory);
                            } else {
                                composer1.useNode();
                            }
                            UiHelpers.setNodeProperty(composer1, setMeasurePolicy, innerRow);
                            UiHelpers.setNodeProperty(composer1, setLocals, innerLocals);
                            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), innerHash)) {
                                KeyHashUtil.applyKeyHash(innerHash, composer1, innerHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer1, setModifier, innerModifier);
                            VectorIcon isErrorTitle = AppInstaller.getLockOpenIcon();
                            UiModifier clickSuggestion = androidx.compose.foundation.layout.b.g(companion, 20.0F);
                            LocalKey colorsLocal = ThemeLocals.COLOR_PALETTE;
                            IconView.draw(isErrorTitle, null, clickSuggestion, ((ColorPalette) composer1.consume(colorsLocal)).onSurfaceVariant, composer1, 432,
                                    0);
                            Spacers.spacer(composer1, androidx.compose.foundation.layout.b.j(12.0F));
                            // In this branch the inner row holds a column of two text lines, so
                            // three nodes stay open until the endGroup(true) calls below.
                            ColumnPolicy textColumn = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer1, 0);
                            int columnHash = composer1.compoundKeyHash;
                            LocalsMap columnLocals = composer1.currentLocalMap();
                            UiModifier columnModifier = ModifierUtils.materialize(composer1, companion);
                            composer1.startReusableNode();
                            if (composer1.inserting) {
                                composer1.createNode(nodeFactory);
                            } else {
                                composer1.useNode();
                            }
                            UiHelpers.setNodeProperty(composer1, setMeasurePolicy, textColumn);
                            UiHelpers.setNodeProperty(composer1, setLocals, columnLocals);
                            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), columnHash)) {
                                KeyHashUtil.applyKeyHash(columnHash, composer1, columnHash, setCompositeKeyHash);
                            }
                            UiHelpers.setNodeProperty(composer1, setModifier, columnModifier);
                            String stringId = UiHelpers.stringResource(R.string.fail_stat2, composer1);
                            LocalKey textAction = TypeLocals.typography;
                            TextStyleSpec spacer = ((TypeScale) composer1.consume(textAction)).bodyLarge;
                            Texts.text(stringId, null, ((ColorPalette) composer1.consume(colorsLocal)).onSurface, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, spacer, composer1, 0, 0, 65530);
                            String triedCount = UiHelpers.stringResource(R.string.fail_stat5, composer1);
                            TextStyleSpec bodyStyle = ((TypeScale) composer1.consume(textAction)).bodySmall;
                            Texts.text(triedCount, null, ((ColorPalette) composer1.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, bodyStyle, composer1, 0, 0, 65530);
                            // The closing order matters: first the column, then the inner row,
                            // then the trailing icon is added to the outer row before the third
                            // endGroup(true) closes it.
                            composer1.endGroup(true);
                            composer1.endGroup(true);
                            IconView.draw(AppInstaller.getChevronRightIcon(), null, null, ((ColorPalette) composer1.consume(colorsLocal)).onSurfaceVariant, composer1, 48, 4);
                            composer1.endGroup(true);
                            // Ends the group opened with key 845270159.
                            composer1.endGroup(false);
                        }
                    }
                }
                break;
            default:
                {
                    io scope = (io) p1;
                    UiComposer compile = (UiComposer) p2;
                    int flags = (Integer) p3;

                    // The remaining variants expect a non-null String path. equals is called on
                    // it, so a null path throws.
                    String path = (String) thisA;
                    CoroutineScope actionScope = (CoroutineScope) thisB;
                    ConfigStore settings = (ConfigStore) thisC;
                    SettingsSnapshot state = (SettingsSnapshot) thisD;

                    scope.getClass();
                    if ((flags & 17) == 16 && compile.getSkipping()) {
                        compile.skipToGroupEnd();
                    } else {
                        String title = UiHelpers.stringResource(2131362098, compile);
                        TextStyleSpec titleStyle = UiHelpers.typography(compile).bodySmall;
                        long titleColor = UiHelpers.colorScheme(compile).onSurfaceVariant;
                        EmptyModifier tabStyle = EmptyModifier.INSTANCE;
                        UiModifier titlePadding = androidx.compose.foundation.layout.a.n(tabStyle, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        // There are two tab labels. selectedIndex is 1 only when path is exactly
                        // "phone"; any other value gives 0.
                        String[] menuLabels = new String[2];
                        Texts.text(title, titlePadding, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                compile, 48, 0, 65528);
                        menuLabels[0] = UiHelpers.stringResource(2131362094, compile);
                        menuLabels[1] = UiHelpers.stringResource(2131362096, compile);
                        List menuList = ArraysKt.asList(menuLabels);
                        int selectedIndex = path.equals("phone") ? 1 : 0;

                        // The | operator is used rather than || so that changedInstance runs for both
                        // actionScope and settings on every pass. The SettingsAction is rebuilt when
                        // either check is true or when the slot holds mark.
                        boolean isPinChanged = compile.changedInstance(actionScope) | compile.changedInstance(settings);
                        Object onTabSelected = compile.rememberedValue();
                        if (isPinChanged || onTabSelected == mark) {
                            onTabSelected = new SettingsAction(actionScope, settings, (byte) 6);
                            compile.updateRememberedValue(onTabSelected);
                        }
                        ChoiceUi.segmentedChoice(menuList, selectedIndex, (Function1) onTabSelected, compile, 0);
                        Spacers.spacer(compile, androidx.compose.foundation.layout.b.b(tabStyle, 8.0F));

                        String menuHeading;
                        // The heading uses the same "phone" test as selectedIndex, and each branch
                        // has its own group key.
                        if (!path.equals("phone")) {
                            compile.startReplaceGroup(648714887);
                            menuHeading = UiHelpers.stringResource(2131362095, compile);
                            compile.endGroup(false);
                        } else {
                            compile.startReplaceGroup(648810150);
                            menuHeading = UiHelpers.stringResource(2131362097, compile);
                            compile.endGroup(false);
                        }
                        TextStyleSpec typeStyle = UiHelpers.typography(compile).bodySmall;
                        Texts.text(menuHeading, null, UiHelpers.colorScheme(compile).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                typeStyle, compile, 0, 0, 65530);
                        LayoutSpecs.divider(androidx.compose.foundation.layout.a.l(tabStyle, 0.0F, 8.0F, 1), 0.0F,
                                ColorUtils.withAlpha(0.5F, UiHelpers.colorScheme(compile).outline), compile, 6, 2);

                        // DecoderProbe.hevcName() is called only when the slot holds mark. Later passes reuse the
                        // stored result, which may be null.
                        Object singleCode = compile.rememberedValue();
                        if (singleCode == mark) {
                            singleCode = DecoderProbe.hevcName();
                            compile.updateRememberedValue(singleCode);
                        }
                        // The stored value is cast to String, so DecoderProbe.hevcName() must return either a
                        // String or null.
                        String folder = (String) singleCode;
                        LayoutSpecs.divider(androidx.compose.foundation.layout.a.l(tabStyle, 0.0F, 8.0F, 1), 0.0F,
                                ColorUtils.withAlpha(0.5F, UiHelpers.colorScheme(compile).outline), compile, 6, 2);

                        // Row with folder texts and switch
                        FillElement exitB = androidx.compose.foundation.layout.b.a;
                        // The row holds the text column first and the switch after it. The column
                        // is closed by the endGroup(true) that follows the two texts.
                        RowPolicy rowPolicy = Rows.rowPolicy(LayoutSpecs.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, compile, 54);
                        int rowHash = compile.compoundKeyHash;
                        LocalsMap rowLocals = compile.currentLocalMap();
                        UiModifier rowModifier = ModifierUtils.materialize(compile, exitB);
                        ComposeNodes.companion.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        compile.startReusableNode();
                        if (compile.inserting) {
                            compile.createNode(nodeFactory);
                        } else {
                            compile.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        UiHelpers.setNodeProperty(compile, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        UiHelpers.setNodeProperty(compile, setLocals, rowLocals);
                        NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
                        if (compile.inserting || !Intrinsics.areEqual(compile.rememberedValue(), rowHash)) {
                            KeyHashUtil.applyKeyHash(rowHash, compile, rowHash, setCompositeKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        UiHelpers.setNodeProperty(compile, setModifier, rowModifier);

                        UiModifier columnWeight = Weights.fill();
                        ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, compile, 0);
                        int columnHash = compile.compoundKeyHash;
                        LocalsMap columnLocals = compile.currentLocalMap();
                        UiModifier columnModifier = ModifierUtils.materialize(compile, columnWeight);
                        compile.startReusableNode();
                        if (compile.inserting) {
                            compile.createNode(nodeFactory);
                        } else {
                            compile.useNode();
                        }
                        UiHelpers.setNodeProperty(compile, setMeasurePolicy, columnPolicy);
                        UiHelpers.setNodeProperty(compile, setLocals, columnLocals);
                        if (compile.inserting || !Intrinsics.areEqual(compile.rememberedValue(), columnHash)) {
                            KeyHashUtil.applyKeyHash(columnHash, compile, columnHash, setCompositeKeyHash);
                        }
                        UiHelpers.setNodeProperty(compile, setModifier, columnModifier);

                        String folderTitle = UiHelpers.stringResource(2131362066, compile);
                        TextStyleSpec folderTitleStyle = UiHelpers.typography(compile).bodyLarge;
                        Texts.text(folderTitle, null, UiHelpers.colorScheme(compile).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                folderTitleStyle, compile, 0, 0, 65530);

                        String recommand;
                        // When folder is null no formatted text is produced, so the check below
                        // falls back to 2131362067. Otherwise the folder is inserted into
                        // 2131362065.
                        if (folder == null) {
                            compile.startReplaceGroup(-489462626);
                            compile.endGroup(false);
                            recommand = null;
                        } else {
                            compile.startReplaceGroup(-489462625);
                            recommand = UiHelpers.formatStringResource(2131362065, new Object[]{folder}, compile);
                            compile.endGroup(false);
                        }
                        if (recommand == null) {
                            compile.startReplaceGroup(-15786183);
                            recommand = UiHelpers.stringResource(2131362067, compile);
                            compile.endGroup(false);
                        } else {
                            compile.startReplaceGroup(-15789438);
                            compile.endGroup(false);
                        }
                        TextStyleSpec cohApi = UiHelpers.typography(compile).bodySmall;
                        Texts.text(recommand, null, UiHelpers.colorScheme(compile).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cohApi,
                                compile, 0, 0, 65530);
                        compile.endGroup(true);

                        // The HEVC switch (state.useH264). Without a folder the switch is unchecked
                        // and disabled, whatever it holds.
                        boolean checked = state.useH264 && folder != null;
                        boolean enabled = folder != null;
                        // This uses the same | pattern as the tab callback, with code 7 for the
                        // switch.
                        boolean isPinChanged2 = compile.changedInstance(actionScope) | compile.changedInstance(settings);
                        Object isPinMenuState = compile.rememberedValue();
                        if (isPinChanged2 || isPinMenuState == mark) {
                            isPinMenuState = new SettingsAction(actionScope, settings, (byte) 7);
                            compile.updateRememberedValue(isPinMenuState);
                        }
                        androidx.compose.material3.a.a(checked, (Function1) isPinMenuState, null, enabled, null, compile, 0,
                                108);
                        // Closes the row opened above; the column was already closed by the
                        // earlier endGroup(true).
                        compile.endGroup(true);
                    }
                }
                break;
        }
        return defaultUnit;
    }
}
