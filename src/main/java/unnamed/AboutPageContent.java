/*
 * Renders one fixed fragment of the about and update screens each time it is invoked as a
 * three-argument function, with the fragment picked by the variant byte held since construction.
 * invoke switches on that byte: most cases emit a single Texts.text call built from a string
 * resource plus an optional palette color or restyled typography. Cases 8, 9 and 10 instead read a
 * ContentPadding from scopeArg and build a layout node holding item cards, a centered prompt, or a
 * list of LicenseEntry rows. Before drawing, each path tests the changed-flags integer and
 * composer.getSkipping() and may call skipToGroupEnd() instead. Every path casts composerArg to
 * UiComposer, unboxes changedArg as an Integer, and returns Unit.INSTANCE, either inline or
 * through the two private label helpers.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.mivovia.android.R;

/**
 * Each instance renders one fixed piece of the about screen, chosen once by the variant byte. Cases
 * 2, 4, 7, 12, 19, 21 and 22 render exactly what the fallback after the switch renders.
 */
public final class AboutPageContent implements Function3 {

    /**
     * Set once in the constructor and never reassigned, so an instance renders the same fragment
     * on every invocation. Values 0 through 28 have their own case; any other value, including
     * every negative byte, falls through to the code after the switch.
     */
    public final byte variant;

    /**
     * No range check is made here; an out-of-range byte such as (byte) 40 is accepted without
     * error and later renders the fallback text.
     */
    public AboutPageContent(byte variant) {
        super();

        this.variant = variant;
    }

    /**
     * Arguments arrive untyped because of the Function3 interface: composerArg must be a
     * UiComposer and changedArg an Integer in every case, and scopeArg must be a ContentPadding in
     * cases 8 to 10. A wrong type throws ClassCastException at the cast, and a null changedArg
     * throws NullPointerException when it is unboxed to int. The other cases never read scopeArg,
     * so any value, including null, is accepted there.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Read once so every inline case returns the same object that renderDownloadLabel and
        // renderDismissLabel return.
        Unit unit = Unit.INSTANCE;

        // The byte is promoted to int for the switch. Every listed case ends in a return, so no
        // case falls into the next one or into the fallback; only unlisted values reach the code
        // after the closing brace.
        switch (variant) {
            case 0: {
                // scopeArg is not read in this case; only the composer and the flags decide what
                // happens.
                UiComposer composer = (UiComposer) composerArg;
                // Unboxing happens here, before the flag test, so a null or non-Integer changedArg
                // fails even when nothing would have been drawn.
                int flags = (Integer) changedArg;
                // Rendering is bypassed only when bit 0 is clear, bit 4 is set and getSkipping() is true.
                // With flags 16 and getSkipping() true, skipToGroupEnd() runs. With flags 17 or 0, the text is emitted
                // regardless of getSkipping().
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    // Skipping emits nothing, yet the case still returns unit, so the caller gets
                    // the same result whether or not text was drawn.
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the plain text cases, this one passes a style: the typography's
                    // bodyLarge copied with FontWeight.Medium. Case 5 repeats this call exactly,
                    // so a change meant for both variants must be made in both places.
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleSpec.copyWith(((TypeScale) composer.consume(TypeLocals.typography)).bodyLarge, 0L, 0L, FontWeight.Medium, null, 0L, 0L, null, 16777211), composer, 0, 0,
                            65534);
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The color is the palette's error entry, read through
                    // composer.consume(ThemeLocals.COLOR_PALETTE) at render time rather than kept
                    // in a field. Case 6 is an exact copy of this case.
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_attribution, composer), null, ((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE)).error, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text form: default color 0L, no modifier and a null style, so the
                    // string resource id is the only case-specific input.
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same plain form as case 2, but with the specs body string; this is the only
                    // place in the file that renders R.string.about_specs_body.
                    Texts.text(UiHelpers.stringResource(R.string.about_specs_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                // The bit test is copied into every inline case, both helpers and the fallback, so
                // changing the skip rule means editing each of those copies.
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same call as case 0, including the copyWith restyle, so variants 0 and 5
                    // render identically.
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleSpec.copyWith(((TypeScale) composer.consume(TypeLocals.typography)).bodyLarge, 0L, 0L, FontWeight.Medium, null, 0L, 0L, null, 16777211), composer, 0, 0,
                            65534);
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 1: the attribution text drawn in the palette's error
                    // color.
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_attribution, composer), null, ((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE)).error, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                // Only cases 8, 9 and 10 cast scopeArg, and the cast comes before the flag test,
                // so a missing or wrong-typed padding fails even on a pass that would have
                // skipped.
                ContentPadding padding = (ContentPadding) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                // When bits 1 and 2 are both clear, 4 or 2 is first merged in from changedObject(padding),
                // then the result is masked with 0x13 and compared to 18. With flags 16 and changedObject
                // false, 16|2 = 18, so the branch can go to skipToGroupEnd(). With changedObject true, 20 & 0x13 = 16, so
                // it always renders. If the caller already set bit 1 or 2, changedObject is not called.
                if ((((flags & 6) == 0 ? flags | (composer.changedObject(padding) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Built from the inside out: FillWholeMaxSize first takes the scope padding,
                    // then a second padding with 16.0F, then the scroll wrapper driven by
                    // LockScreenUi.rememberScrollPosition(composer), and last a padding with 32.0F
                    // in its fourth position. The scroll position is requested on every
                    // non-skipped render of this case.
                    UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(LockScreenUi.withScroll(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                            padding), 16.0F, 0.0F, 2), LockScreenUi.rememberScrollPosition(composer)), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                    // The SpacedAligned arrangement built with 12.0F sets the column policy; case
                    // 10 builds its column with LayoutSpecs.TOP instead.
                    ColumnPolicy measurePolicy = Columns.columnPolicy(new SpacedAligned(12.0F, true, null), Alignments.START, composer, 6);
                    // keyHash, the current locals map and the materialized modifier are all read
                    // from the composer before startReusableNode(), and are only pushed into the
                    // node afterwards through the setters.
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // Keep this order: startReusableNode(), then createNode(factory) when inserting is true or useNode() otherwise, then
                    // the four setNodeProperty calls, and finally the closing endGroup(true). Cases 9 and 10 repeat
                    // the same sequence.
                    composer.startReusableNode();
                    // When inserting is true a fresh node comes from factory through createNode;
                    // otherwise useNode() takes the node already at this position, and the setters
                    // below update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and locals are written on every non-skipped render, not only
                    // on insert; only the key hash step below is guarded.
                    UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                    UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, localMap);
                    // The setter is read into a local so the guarded call below can hand it to
                    // KeyHashUtil.applyKeyHash together with keyHash.
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    // KeyHashUtil.applyKeyHash runs when inserting is true or when rememberedValue() does not equal keyHash. In all other
                    // cases the stored hash is left untouched.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // Written unconditionally, like the measure policy and locals, and after the
                    // key hash step.
                    UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
                    // startReplaceGroup with this fixed key is matched by endGroup(false) right after the loop. Both must
                    // stay around the loop, and they come before the outer endGroup(true). An empty ITEMS
                    // still emits the column, just with no cards.
                    composer.startReplaceGroup(-149958119);
                    // One card per entry of the about list
                    for (AboutItem item : (List<AboutItem>) AboutItems.ITEMS) {
                        // Shape, colors and elevation are rebuilt on each iteration, so with n
                        // items LayoutSpecs.cardColors and cardElevation each run n times per
                        // render, and the palette is consumed again each time. With 3 items,
                        // cardColors runs 3 times.
                        RoundedShape shape = Shapes.rounded(16.0F);
                        CardColorsSpec colors = LayoutSpecs.cardColors(((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE)).surface, 0L, composer, 14);
                        CardElevationSpec elevation = LayoutSpecs.cardElevation(composer);
                        // Each card spans the full width and wraps a composableLambda with the
                        // fixed key -1678128255 around a new AboutItemContent(item, (byte) 1); all
                        // cards share that key and differ only in the item they capture.
                        Cards.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, shape, colors, null, elevation,
                                Effects.composableLambda(-1678128255, new AboutItemContent(item, (byte) 1), composer), composer, 196614, 8);
                    }
                    // Keep endGroup(false) and then endGroup(true). This closes the loop bracket first and then
                    // the column opened by startReusableNode().
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 9: {
                // Same padding cast and flag handling as case 8, so a ContentPadding must be
                // supplied here as well.
                ContentPadding padding = (ContentPadding) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((((flags & 6) == 0 ? flags | (composer.changedObject(padding) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only two layers here: the full-size modifier with the scope padding, then
                    // one more padding of 24.0F; there is no scroll wrapper, unlike cases 8 and
                    // 10.
                    UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                            padding), 24.0F);
                    // A box policy built with Alignments.CENTER and false; the single text child
                    // below is the only thing it places.
                    LayoutPolicy measurePolicy = Boxes.boxPolicy(Alignments.CENTER, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                    UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, localMap);
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
                    // The prompt string and bodyLarge style are read before the call; the text is
                    // drawn in the palette's onSurfaceVariant color with a TextAlignment(3)
                    // instance.
                    String prompt = UiHelpers.stringResource(R.string.about_licenses_prompt, composer);
                    TextStyleSpec style = ((TypeScale) composer.consume(TypeLocals.typography)).bodyLarge;
                    Texts.text(prompt, null, ((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE)).onSurfaceVariant, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer,
                            0, 0, 65018);
                    // There is no startReplaceGroup/endGroup(false) bracket in this case, so this single endGroup(true) is the
                    // only close for startReusableNode().
                    composer.endGroup(true);
                }
                return unit;
            }
            case 10: {
                // Same ContentPadding requirement and flag handling as cases 8 and 9.
                ContentPadding padding = (ContentPadding) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((((flags & 6) == 0 ? flags | (composer.changedObject(padding) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(LockScreenUi.withScroll(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                            padding), 16.0F, 0.0F, 2), LockScreenUi.rememberScrollPosition(composer)), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                    // The modifier is identical to case 8. Only the first argument to Columns.columnPolicy and the
                    // trailing 0 instead of 6 differ from case 8.
                    ColumnPolicy measurePolicy = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                    UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, localMap);
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
                    // The column content is a fixed sequence: a heading, entries under it, a
                    // second heading, more entries, and finally one entry built entirely from
                    // resources.
                    String heading = UiHelpers.stringResource(R.string.licence_apache, composer);
                    // The two LocalKey values are kept in locals so the second heading further
                    // down can consume the same typography and palette keys again.
                    LocalKey typographyLocal = TypeLocals.typography;
                    TextStyleSpec headingStyle = ((TypeScale) composer.consume(typographyLocal)).bodyMedium;
                    LocalKey colorLocal = ThemeLocals.COLOR_PALETTE;
                    long headingColor = ((ColorPalette) composer.consume(colorLocal)).onSurfaceVariant;
                    // EmptyModifier.INSTANCE is the base for both heading paddings, so each
                    // heading gets only its own padding and nothing from the column's modifier.
                    EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
                    // One of only two children here given a modifier: a padding with 16.0F in its
                    // fourth position. The heading is styled bodyMedium in onSurfaceVariant.
                    Texts.text(heading, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7), headingColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 48, 0, 65528);
                    String androidxName = UiHelpers.stringResource(R.string.licence_header_provenance, composer);
                    String androidxUsage = UiHelpers.stringResource(R.string.licence_provenance_note, composer);
                    LicenseEntryKt.LicenseEntry(androidxName, "BOM 2025.01.01; Activity 1.9.3, Lifecycle 2.8.7, Navigation 2.8.5",
                            "Apache License 2.0", "Copyright (c) The Android Open Source Project.", androidxUsage,
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200112);
                    // The name is a literal here and the usage note a resource; this layout passes
                    // 200118, while the two entries whose name comes from a resource pass 200112.
                    LicenseEntryKt.LicenseEntry("AndroidX DataStore", "1.1.1", "Apache License 2.0",
                            "Copyright (c) The Android Open Source Project.", UiHelpers.stringResource(R.string.licence_androidx_datastore, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200118);
                    LicenseEntryKt.LicenseEntry("AndroidX Security Crypto", "1.1.0-alpha06", "Apache License 2.0",
                            "Copyright (c) The Android Open Source Project.", UiHelpers.stringResource(R.string.licence_androidx_security_crypto, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200118);
                    // Same literal-name layout and trailing int as the two entries above; only the
                    // name, version and usage resource change.
                    LicenseEntryKt.LicenseEntry("AndroidX Core KTX", "1.15.0", "Apache License 2.0",
                            "Copyright (c) The Android Open Source Project.", UiHelpers.stringResource(R.string.licence_androidx_core_ktx, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200118);
                    // Name and usage note both come from resources, matching the first entry's
                    // layout and its trailing 200112.
                    LicenseEntryKt.LicenseEntry(UiHelpers.stringResource(R.string.licence_kotlin_name, composer), "Kotlin 2.2.10, Coroutines 1.9.0", "Apache License 2.0",
                            "Copyright (c) JetBrains s.r.o.", UiHelpers.stringResource(R.string.licence_kotlin, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200112);
                    LicenseEntryKt.LicenseEntry("Okio", "3.9.0", "Apache License 2.0", "Copyright (c) Square, Inc.",
                            UiHelpers.stringResource(R.string.licence_okio, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200118);
                    // A second heading opens a separate group of entries, styled as titleSmall
                    // copied with FontWeight.SemiBold.
                    String nativeHeading = UiHelpers.stringResource(R.string.licence_native_heading, composer);
                    TextStyleSpec nativeHeadingStyle = TextStyleSpec.copyWith(((TypeScale) composer.consume(typographyLocal)).titleSmall, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211);
                    // onSurface here versus onSurfaceVariant for the first heading, so the two
                    // headings differ in both style and color.
                    long nativeHeadingColor = ((ColorPalette) composer.consume(colorLocal)).onSurface;
                    Texts.text(nativeHeading, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 12.0F, 5), nativeHeadingColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, nativeHeadingStyle, composer, 48, 0, 65528);
                    // Dual-licensed entries read the license name from a resource but pass the
                    // license text as a literal; this layout passes 199734.
                    LicenseEntryKt.LicenseEntry("quinn", "0.11.11", UiHelpers.stringResource(R.string.licence_mit_or_apache, composer), "Copyright (c) the quinn contributors.",
                            UiHelpers.stringResource(R.string.licence_quinn, composer),
                            "Dual-licensed: you may use this software under the terms of the MIT License or the Apache License, Version 2.0 (the license set of this crate is given above). Texts: https://opensource.org/license/mit and http://www.apache.org/licenses/LICENSE-2.0",
                            composer, 199734);
                    // Same layout as the entry above, except that its license name comes from its
                    // own resource rather than the shared one.
                    LicenseEntryKt.LicenseEntry("rustls", "0.23.46", UiHelpers.stringResource(R.string.licence_rustls_type, composer), "Copyright (c) the rustls contributors.",
                            UiHelpers.stringResource(R.string.licence_rustls, composer),
                            "Dual-licensed: you may use this software under the terms of the MIT License or the Apache License, Version 2.0 (the license set of this crate is given above). Texts: https://opensource.org/license/mit and http://www.apache.org/licenses/LICENSE-2.0",
                            composer, 199734);
                    // The only entry that reads the full license text from a resource, along with
                    // the license name and usage note; its trailing int is 3126.
                    LicenseEntryKt.LicenseEntry("ring", "0.17.14", UiHelpers.stringResource(R.string.licence_ring_type, composer),
                            "Copyright (c) Jordan Sample and other contributors.", UiHelpers.stringResource(R.string.licence_ring, composer),
                            UiHelpers.stringResource(R.string.licence_ring_text, composer), composer, 3126);
                    // A single-license entry with both the license name and the full text given
                    // inline as literals.
                    LicenseEntryKt.LicenseEntry("tokio", "1.53.1", "MIT License", "Copyright (c) Tokio Contributors.",
                            UiHelpers.stringResource(R.string.licence_tokio, composer),
                            "Permission is hereby granted, free of charge, to any person obtaining a copy of this software and associated documentation files (the \"Software\"), to deal in the Software without restriction, including without limitation the rights to use, copy, modify, merge, publish, distribute, sublicense, and/or sell copies of the Software, and to permit persons to whom the Software is furnished to do so, subject to the following conditions: the above copyright notice and this permission notice shall be included in all copies or substantial portions of the Software.\n\nTHE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR IMPLIED, INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF MERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS OR COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY, WHETHER IN AN ACTION OF CONTRACT, TORT OR OTHERWISE, ARISING FROM, OUT OF OR IN CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE.",
                            composer, 200118);
                    // R.string.licence_mit_or_apache is the license name for three entries, this
                    // one included, so editing that resource changes all three rows.
                    LicenseEntryKt.LicenseEntry("jni", "0.21.1", UiHelpers.stringResource(R.string.licence_mit_or_apache, composer), "Copyright (c) the jni-rs contributors.",
                            UiHelpers.stringResource(R.string.licence_jni, composer),
                            "Dual-licensed: you may use this software under the terms of the MIT License or the Apache License, Version 2.0 (the license set of this crate is given above). Texts: https://opensource.org/license/mit and http://www.apache.org/licenses/LICENSE-2.0",
                            composer, 199734);
                    // One row covers several libraries, with their versions combined into a single
                    // version string.
                    LicenseEntryKt.LicenseEntry("bytes, thiserror, tracing, zerocopy", "bytes 1.12.1, zerocopy 0.8.57",
                            UiHelpers.stringResource(R.string.licence_mit_or_apache, composer), "Copyright (c) their respective authors.",
                            UiHelpers.stringResource(R.string.licence_rust_crates, composer),
                            "Dual-licensed: you may use this software under the terms of the MIT License or the Apache License, Version 2.0 (the license set of this crate is given above). Texts: https://opensource.org/license/mit and http://www.apache.org/licenses/LICENSE-2.0",
                            composer, 199734);
                    // Every text field comes from a resource and the trailing int is 0, so this
                    // row's wording can be changed through resources alone.
                    LicenseEntryKt.LicenseEntry(UiHelpers.stringResource(R.string.licence_extra_name, composer), UiHelpers.stringResource(R.string.licence_extra_version, composer), UiHelpers.stringResource(R.string.licence_extra_type, composer),
                            UiHelpers.stringResource(R.string.licence_extra_copyright, composer), UiHelpers.stringResource(R.string.licence_extra_usage, composer), UiHelpers.stringResource(R.string.licence_extra_text, composer), composer, 0);
                    // Closes the node opened by startReusableNode(); the entries above go straight
                    // into it, with no loop and no replace group.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 11: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Drawn in the palette's error color like cases 1, 6 and 20, here with the
                    // update body string.
                    Texts.text(UiHelpers.stringResource(R.string.about_updates_body, composer), null, ((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE)).error, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 12: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 13, 15 and 17 pass ColorUtils.ACCENT and 384 where the plain text cases pass 0L and
                    // 0. The strings vary between them, but the styling does not.
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_intro, composer), null, ColorUtils.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 131066);
                }
                return unit;
            }
            case 14: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text form; this is the only case that renders
                    // R.string.session_about_input.
                    Texts.text(UiHelpers.stringResource(R.string.session_about_input, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 15: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 15 and 17 make the same call with the same string, so variants 15 and
                    // 17 render identically.
                    Texts.text(UiHelpers.stringResource(R.string.about_sdr, composer), null, ColorUtils.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 131066);
                }
                return unit;
            }
            case 16: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text form with the codecs string, which no other case uses.
                    Texts.text(UiHelpers.stringResource(R.string.session_about_codecs, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 17: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(UiHelpers.stringResource(R.string.about_sdr, composer), null, ColorUtils.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 131066);
                }
                return unit;
            }
            case 18: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text form with the disclaimer string.
                    Texts.text(UiHelpers.stringResource(R.string.about_disclaimer_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 19: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 20: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The cancel label uses the error color, while the check, download and dismiss
                    // labels use the default color.
                    Texts.text(UiHelpers.stringResource(R.string.update_action_cancel, composer), null, ((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE)).error, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 21: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 22: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(UiHelpers.stringResource(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            // Cases 23 and 28 share renderDismissLabel, so changing it affects both screens.
            case 23:
                // All three arguments are passed on unchanged; the helper ignores scopeArg and
                // returns Unit.INSTANCE.
                return renderDismissLabel(scopeArg, composerArg, changedArg);
            case 24: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The check label is drawn inline here rather than through a helper, with the
                    // plain text form.
                    Texts.text(UiHelpers.stringResource(R.string.update_action_check, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            // Cases 25 and 27 share renderDownloadLabel, so changing it affects both screens.
            case 25:
                // The helper's result is returned directly, so this case returns Unit.INSTANCE
                // just like the inline cases.
                return renderDownloadLabel(scopeArg, composerArg, changedArg);
            case 26: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text form with the proprietary notice string.
                    Texts.text(UiHelpers.stringResource(R.string.about_proprietary, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 27:
                return renderDownloadLabel(scopeArg, composerArg, changedArg);
            case 28:
                return renderDismissLabel(scopeArg, composerArg, changedArg);
        }

        // Reached for any variant value not listed above. It renders the same text as case 2.
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(UiHelpers.stringResource(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131070);
        }
        // The same unit read at the top of invoke, so the fallback returns what every case
        // returns.
        return unit;
    }

    /**
     * Uses the same bit test as the inline cases. scopeArg is ignored, and the result is always Unit.INSTANCE.
     */
    private final Object renderDownloadLabel(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Download label in the plain text form, with default color and no style.
            Texts.text(UiHelpers.stringResource(R.string.update_action_download, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        }
        // invoke passes this straight back, so callers get the same Unit.INSTANCE singleton as
        // from the inline cases.
        return Unit.INSTANCE;
    }

    /**
     * Uses the same bit test as the inline cases. scopeArg is ignored, and the result is always Unit.INSTANCE.
     */
    private final Object renderDismissLabel(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Dismiss label, using the same plain call shape as the download label.
            Texts.text(UiHelpers.stringResource(R.string.update_action_dismiss, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        }
        return Unit.INSTANCE;
    }
}
