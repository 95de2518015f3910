package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Spanned;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.security.SecureRandom;
import java.text.BreakIterator;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;

import ru.mivovia.android.R;

public abstract class LockScreenUi {
    /**
     * Built lazily the first time PinEntryContent draws a locked screen, then reused by every
     * later composition. It is a plain static field with no synchronization, so it only ever goes
     * from null to a built icon and is never cleared.
     */
    public static VectorIcon lockIconCache;
    // Composable singletons of the PIN screens
    public static final ComposableContent BACK_ICON = new ComposableContent(-1424510441, false, new BackIcon());
    /**
     * The 0 key reuses this one singleton. The digits 1 to 9 instead build a fresh DigitLabel for
     * each key through Effects.composableLambda inside PinKeypad.
     */
    public static final ComposableContent ZERO_KEY = new ComposableContent(1250358950, false, new DigitLabel("0", true, (byte) 0));
    /**
     * PinLockScreen shows this content once the PIN has been accepted, or straight away when the
     * manager reports that no PIN is enabled.
     */
    public static final ComposableContent UNLOCKED_CONTENT = new ComposableContent(-1098374187, false, new UnlockedContent());

    public LockScreenUi() {
        new ConcurrentHashMap<>();
    }

    /**
     * Resolves the parent of the activity called name, always inside the same package as name.
     * Returns null when no parent is declared. When the parent has no parent of its own,
     * Intent.makeMainActivity builds a main-action launcher intent aimed at it. Otherwise the
     * intent only carries the component. Both lookups go through getParentActivityName, so either
     * can throw NameNotFoundException for a component the package manager does not know.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName name) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, name);
        if (parentName == null) {
            return null;
        }
        // Only the class name comes from the lookup; the package is always taken from name, so the
        // parent is resolved within the child's package.
        ComponentName parent = new ComponentName(name.getPackageName(), parentName);
        if (getParentActivityName(context, parent) == null) {
            return Intent.makeMainActivity(parent);
        }
        return new Intent().setComponent(parent);
    }

    /**
     * Prefers the manifest parentActivityName attribute and falls back to the
     * android.support.PARENT_ACTIVITY meta-data string. Returns null when neither exists. The
     * flags request meta-data and also match disabled components and both direct-boot-aware and
     * direct-boot-unaware ones, so the lookup does not depend on the component's enabled or
     * encryption state. From Android Q on, MATCH_DIRECT_BOOT_AUTO is added as well.
     */
    public static String getParentActivityName(Context context, ComponentName name) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(name, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS | PackageManager.MATCH_DIRECT_BOOT_UNAWARE | PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_AUTO
                        : PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS | PackageManager.MATCH_DIRECT_BOOT_UNAWARE | PackageManager.MATCH_DIRECT_BOOT_AWARE);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        // metaData stays null when the activity declares no meta-data at all. That case returns
        // null just like a missing key does.
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String declared = metaData.getString("android.support.PARENT_ACTIVITY");
        if (declared == null) {
            return null;
        }
        // A leading dot means the name is relative to the package
        if (declared.charAt(0) == '.') {
            // The prefix comes from context.getPackageName(), not from the package of name. For
            // example, a context package "a.b" with the value ".Settings" gives "a.b.Settings".
            return context.getPackageName() + declared;
        }
        return declared;
    }

    /**
     * Returns the child's parent data only when it is a WeightData. A child with no parent data,
     * or with data of another type, yields null, and valueOrZero turns that null into weight 0.
     */
    public static final WeightData weightData(Placeable child) {
        Object data = child.getParentData();
        if (data instanceof WeightData) {
            return (WeightData) data;
        }
        return null;
    }

    /**
     * A null WeightData counts as weight 0, so callers can sum weights over all children without
     * null checks.
     */
    public static final float valueOrZero(WeightData data) {
        if (data != null) {
            return data.weight;
        }
        return 0.0F;
    }

    /**
     * Multiplies the color's current alpha by factor. A NaN factor, or a factor of 1 or more,
     * returns the color untouched, so alpha is never raised here. For example, alpha 0.8 with
     * factor 0.5 becomes 0.4. Any factor below 1, including a negative one, is passed to withAlpha
     * as it is.
     */
    public static final long applyAlphaFactor(float factor, long color) {
        if (!Float.isNaN(factor) && !(factor >= 1.0F)) {
            return ColorUtils.withAlpha(ColorUtils.alpha(color) * factor, color);
        }
        return color;
    }

    /**
     * Every remembered state in this file is created here. Writes to the returned StateValue are
     * compared with the given policy, and the call sites in this file pass the structural policy,
     * so an equal new value is not treated as a change.
     */
    public static final StateValue createMutableState(Object value, EqualityPolicy policy) {
        int snapshotId = SnapshotIds.current;
        return new StateValue(value, policy);
    }

    /**
     * The initial-value factory IntLambda is remembered and is rebuilt only when changedInt(0)
     * reports a change. rememberSaveable then restores the position through ScrollPosition.SAVER
     * after saved-state restoration. The inputs array is empty, so no key ever resets the saved
     * position.
     */
    public static final ScrollPosition rememberScrollPosition(UiComposer composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = ScrollPosition.SAVER;
        boolean changed = composer.changedInt(0);
        Object factory = composer.rememberedValue();
        if (changed || factory == ComposerConstants.EMPTY) {
            factory = new IntLambda(0, (byte) 22);
            composer.updateRememberedValue(factory);
        }
        return (ScrollPosition) Saveables.rememberSaveable(inputs, saver, (Function0) factory, composer, 0, 4);
    }

    /**
     * Creates the holder once per call site, then writes the current value into it on every
     * composition. Readers that keep the holder, such as the derived item provider in LazyList,
     * always see the latest value while the holder keeps its identity. With the structural policy,
     * writing an equal value notifies no one.
     */
    public static final MutableHolder rememberMutableState(Object value, UiComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = createMutableState(value, SharedToken.STRUCTURAL_POLICY);
            composer.updateRememberedValue(slot);
        }
        MutableHolder state = (MutableHolder) slot;
        state.setValue(value);
        return state;
    }

    /**
     * The version name is the first element of the release pair. It becomes "" when there is no
     * release or when that element is null, so the format strings never receive null. Each phase
     * branch opens and closes its own replace group with a distinct key, which lets the composer
     * match branches between compositions. For example, a DownloadedPhase fills
     * update_status_downloaded with the version name and the phase's sizeLabel().
     */
    public static final String statusText(UpdateStatus status, UiComposer composer) {
        Pair release = status.release;
        String versionName;
        if (release != null) {
            versionName = (String) release.getFirst();
        } else {
            versionName = null;
        }
        if (versionName == null) {
            versionName = "";
        }
        InstallPhase phase = status.phase;
        if (Intrinsics.areEqual(phase, CheckingPhase.INSTANCE)) {
            composer.startReplaceGroup(-977259498);
            String text = UiHelpers.stringResource(R.string.update_status_fetching, composer);
            composer.endGroup(false);
            return text;
        }
        if (Intrinsics.areEqual(phase, UpToDatePhase.INSTANCE)) {
            composer.startReplaceGroup(-977257094);
            String text = UiHelpers.stringResource(R.string.update_status_current, composer);
            composer.endGroup(false);
            return text;
        }
        // Downloading and retry phases carry their own data, progress or detail, which is passed
        // as the single format argument.
        if (phase instanceof DownloadingPhase) {
            composer.startReplaceGroup(-977254460);
            String text = UiHelpers.formatStringResource(R.string.update_status_receiving, new Object[]{((DownloadingPhase) phase).progress}, composer);
            composer.endGroup(false);
            return text;
        }
        if (phase instanceof RetryPhase) {
            composer.startReplaceGroup(-977251648);
            String text = UiHelpers.formatStringResource(R.string.update_status_held, new Object[]{((RetryPhase) phase).detail}, composer);
            composer.endGroup(false);
            return text;
        }
        if (Intrinsics.areEqual(phase, AvailablePhase.INSTANCE)) {
            composer.startReplaceGroup(-977248892);
            String text = UiHelpers.formatStringResource(R.string.update_status_available, new Object[]{versionName}, composer);
            composer.endGroup(false);
            return text;
        }
        // DownloadedPhase is the only phase that uses two format arguments: the version, then the
        // size label.
        if (phase instanceof DownloadedPhase) {
            composer.startReplaceGroup(-977245839);
            String text = UiHelpers.formatStringResource(R.string.update_status_downloaded, new Object[]{versionName, ((DownloadedPhase) phase).sizeLabel()}, composer);
            composer.endGroup(false);
            return text;
        }
        if (Intrinsics.areEqual(phase, ReadyPhase.INSTANCE)) {
            composer.startReplaceGroup(-977242688);
            String text = UiHelpers.formatStringResource(R.string.update_status_ready, new Object[]{versionName}, composer);
            composer.endGroup(false);
            return text;
        }
        if (Intrinsics.areEqual(phase, InstallingPhase.INSTANCE)) {
            composer.startReplaceGroup(-977239908);
            String text = UiHelpers.stringResource(R.string.update_status_installing, composer);
            composer.endGroup(false);
            return text;
        }
        if (phase instanceof ErrorPhase) {
            composer.startReplaceGroup(-977237091);
            ErrorPhase error = (ErrorPhase) phase;
            UpdateErrorCode kind = error.kind;
            UpdateErrorCode install = UpdateErrorCode.INSTALL;
            int resId = R.string.update_error_generic;
            String text;
            // Kinds other than INSTALL and INTERNAL get a fixed resource chosen by ordinal. resId
            // starts as update_error_generic, so ordinals 19 and 20 keep that value and read it
            // without format arguments.
            if (kind != install && kind != UpdateErrorCode.INTERNAL) {
                composer.startReplaceGroup(-229401923);
                // The switch uses UpdateErrorCode ordinals, so reordering UpdateErrorCode changes which text
                // each kind shows.
                switch (kind.ordinal()) {
                    case 0:
                        resId = R.string.update_error_network;
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        resId = R.string.update_error_server;
                        break;
                    case 6:
                    case 7:
                    case 8:
                        resId = R.string.update_error_signature;
                        break;
                    case 9:
                    case 10:
                    case 11:
                        resId = R.string.update_error_file;
                        break;
                    case 12:
                        resId = R.string.update_error_insecure;
                        break;
                    case 13:
                        resId = R.string.update_error_cancelled;
                        break;
                    case 14:
                        resId = R.string.update_error_version;
                        break;
                    case 15:
                        resId = R.string.update_error_permission;
                        break;
                    case 16:
                        resId = R.string.update_error_platform;
                        break;
                    case 17:
                        resId = R.string.update_error_hash;
                        break;
                    case 18:
                        resId = R.string.update_error_package;
                        break;
                    case 19:
                    case 20:
                        break;
                    default:
                        // An ordinal above 20 reaches this default and throws
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
                text = UiHelpers.stringResource(resId, composer);
                composer.endGroup(false);
            } else {
                // INSTALL and INTERNAL errors fill the generic template with the error's own
                // message. When that message has length 0, the enum constant's name is used
                // instead, so an INTERNAL error with no message shows "INTERNAL".
                composer.startReplaceGroup(-229506703);
                String message = error.message;
                text = UiHelpers.formatStringResource(R.string.update_error_generic, new Object[]{message.length() == 0 ? kind.name() : message}, composer);
                composer.endGroup(false);
            }
            // This closes the outer ErrorPhase group. Each inner branch has already closed its own
            // group, and the two must stay paired or the composer's group stack goes out of
            // balance.
            composer.endGroup(false);
            return text;
        }
        // An unknown phase ends in NoWhenBranchMatchedException.
        composer.startReplaceGroup(-977260242);
        composer.endGroup(false);
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Copies the four integer edges one to one into an android.graphics.Rect.
     */
    public static final Rect toRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Each float edge is cast to int, which truncates toward zero instead of rounding. For
     * example, 10.7 becomes 10 and -0.5 becomes 0, so a shape can shift by up to a pixel on each
     * side.
     */
    public static final Rect toIntRect(BoundsRect bounds) {
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }

    public static final RectF toRectF(BoundsRect bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * toRectF and toBounds copy the floats unchanged in both directions, so a round trip gives
     * back equal bounds.
     */
    public static final BoundsRect toBounds(RectF rect) {
        return new BoundsRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Always builds insets of 0 on all four sides, labelled with name.
     */
    public static NamedInsets namedInsets(int type, String name) {
        return new NamedInsets(new IntInsets(0, 0, 0, 0), name);
    }

    /**
     * Adds a ScrollingLayoutElement bound to position after the caller's modifier chain. The
     * boolean true is passed through to the element as it is.
     */
    public static UiModifier withScroll(UiModifier modifier, ScrollPosition position) {
        return ModifierUtils.combine(modifier, new androidx.compose.foundation.ScrollingLayoutElement(position, true));
    }

    /**
     * A 72 dp circular key. The chain sizes it, clips it to a circle, fills it with the palette's
     * keySurface at half alpha, and makes it clickable with the given enabled flag and onClick.
     * All of this sits in a box that centres content. Clipping before the background keeps the
     * fill inside the circle and the click ripple within the clip. Each parameter's bits come from
     * changed when the caller already knew them, and otherwise from the composer: 4 when changed,
     * 2 when not.
     */
    public static final void KeypadButton(Function0 onClick, boolean enabled, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(1635103414);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The body is skipped only when all three parameters read as unchanged and the composer
        // allows skipping. Otherwise the node is emitted again with fresh properties.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier modifier = androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.BackgroundKt.background(Surfaces.clip(androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE,
                    72.0F), Shapes.CIRCLE), ColorUtils.withAlpha(0.5F, ((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE)).keySurface), Shapes.RECTANGLE), enabled, null, onClick, 6);
            LayoutPolicy policy = Boxes.boxPolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, modifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // startReusableNode pairs with the endGroup(true) below. createNode runs only while
            // inserting, otherwise useNode reuses the existing node, and the setNodeProperty calls
            // then push the policy, locals and modifier into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, policy);
            UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is rewritten only on insertion or when the remembered value differs,
            // which avoids touching the node on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
            // Shifting by 6 and masking with 0xe moves the content parameter's change bits into
            // the first-parameter slot that the content lambda reads.
            content.invoke(composer, dirty >> 6 & 0xe);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter captures the original changed value, not dirty, so a recomposition
            // started from this scope recomputes the change bits from scratch.
            restartScope.block = new KeypadButtonRestarter(onClick, enabled, content, changed);
        }
    }

    /**
     * Lays out a vertically scrolling lazy list. The latest content lambda is kept in a holder,
     * and an item provider is derived from it and from state. Semantics state, a coroutine scope,
     * a measure policy and a beyond-bounds handler are also remembered, and each is rebuilt only
     * when its own inputs change. lazyLayout then receives the provider, the prefetch state, the
     * measure policy and a modifier chain that adds state's remeasurement, layout-await and
     * item-animation modifiers.
     */
    public static final void LazyList(int changed, int changed1, ItemSpacing spacing, HorizontalAlignment alignment, UiComposer composer, FlingSpec fling, Function1 content, ListState state, UiModifier modifier, ContentPadding padding, boolean userScrollEnabled) {
        composer.startRestartGroup(620764179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedObject(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedObject(padding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedObject(fling) ? 131072 : 65536;
        }
        // Bits 0xc00000 are always set without asking the composer. userScrollEnabled gets its
        // bits from the composer only when the caller left them empty.
        int dirtyAll = ((changed & 0x180000) == 0 ? dirty | (composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288) : dirty) | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changedObject(alignment) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changedObject(spacing) ? 536870912 : 268435456;
        }
        int dirty1Base = changed1 | 0x36;
        int dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer.changedInstance(content) ? 256 : 128) : dirty1Base;
        // Skipping needs every checked parameter in both bit words to read as unchanged, plus
        // permission from the composer. A single changed argument recomposes the whole list.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int stateBits = dirtyAll >> 3 & 0xe;
            int providerBits = stateBits | dirty1 >> 3 & 0x70;
            // Routing content through rememberMutableState lets the derived provider below be
            // created once and still read each new lambda.
            MutableHolder latestContent = rememberMutableState(content, composer);
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.changedObject(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerSlot = composer.rememberedValue();
            SharedToken empty = ComposerConstants.EMPTY;
            // The provider is rebuilt only on first composition or when state changes; new content
            // lambdas arrive through the holder instead. Both ends of IndexRange start at
            // Integer.MAX_VALUE. The two DerivedValue layers use the referential policy, so any
            // new object counts as a change.
            if (providerChanged != 0 || providerSlot == empty) {
                IndexRange range = new IndexRange();
                int snapshotId = SnapshotIds.current;
                range.first = new IntState(Integer.MAX_VALUE);
                range.last = new IntState(Integer.MAX_VALUE);
                EqualityPolicy derivedPolicy = SharedToken.REFERENTIAL_POLICY;
                StateReader contentReader = new StateReader(latestContent, (byte) 3);
                TextScanner defaultScanner = ScannerDefaults.DEFAULT;
                DerivedValue contentState = new DerivedValue(contentReader, derivedPolicy);
                ItemProviderFactory providerFactory = new ItemProviderFactory(contentState, state, range, (byte) 5);
                DerivedValue providerState = new DerivedValue(providerFactory, derivedPolicy);
                // What gets remembered is a StateProperty over the derived provider state, not a
                // fixed provider value, so later reads follow the state.
                providerSlot = new StateProperty(providerState, ReadableState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
                composer.updateRememberedValue(providerSlot);
            }
            ItemProviderSource itemProvider = (ItemProviderSource) providerSlot;
            int semanticsBits = stateBits | dirtyAll >> 9 & 0x70;
            int stateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.changedObject(state) || (semanticsBits & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(true) || (semanticsBits & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object semanticsSlot = composer.rememberedValue();
            // The semantics state depends only on state and a constant flag, so it survives
            // content and padding changes.
            if (semanticsChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new ListSemantics(state);
                composer.updateRememberedValue(semanticsSlot);
            }
            ListSemanticsState semanticsState = (ListSemanticsState) semanticsSlot;
            Object scopeSlot = composer.rememberedValue();
            // The scope holder is created once per call site and is never rebuilt by later
            // argument changes.
            if (scopeSlot == empty) {
                ScopeHolder holder = new ScopeHolder(Effects.createScope(composer));
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            CoroutineScope scope = ((ScopeHolder) scopeSlot).scope;
            GraphicsHost graphics = (GraphicsHost) composer.consume(Locals.GRAPHICS);
            boolean notInspecting = !(Boolean) composer.consume(Locals.INSPECTION_MODE);
            int shifted = dirtyAll >> 6;
            int shifted1 = dirty1 << 21;
            // policyBits regroups parameter bits from dirtyAll and dirty1 so that each check below
            // finds its parameter at a fixed offset.
            int policyBits = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
            int reverseBits = dirtyAll & 0x1c00;
            // Plain | is used instead of || so that every changed call runs on every composition.
            // The composer's slot reads must happen in the same order each time, and
            // short-circuiting would skip some of them. A change in any input, in the graphics
            // host or in the inspection flag rebuilds the policy.
            boolean policyChanged = ((policyBits & 0x70 ^ 0x30) > 32 && composer.changedObject(state) || (policyBits & 0x30) == 32)
                    | ((policyBits & 0x380 ^ 0x180) > 256 && composer.changedObject(padding) || (policyBits & 0x180) == 256)
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.changedBoolean(true) || (policyBits & 0x6000) == 16384)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.changedObject(alignment) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changedObject(null))
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changedObject(null))
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.changedObject(spacing) || (policyBits & 0x30000000) == 536870912)
                    | composer.changedObject(graphics) | composer.changedBoolean(notInspecting);
            Object policySlot = composer.rememberedValue();
            int one;
            if (!policyChanged && policySlot != empty) {
                one = 1;
            } else {
                one = 1;
                policySlot = new ListMeasurePolicy(state, padding, itemProvider, spacing, notInspecting, scope, graphics, alignment);
                composer.updateRememberedValue(policySlot);
            }
            Function2 measurePolicy = (Function2) policySlot;
            UiModifier baseModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier);
            Orientation orientation = Orientation.Vertical;
            // Semantics are applied over the base chain with vertical orientation, and scroll
            // actions follow userScrollEnabled.
            UiModifier semanticsModifier = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt.lazyLayoutSemantics(baseModifier, itemProvider, semanticsState, orientation, userScrollEnabled);
            int boundsBits = stateBits | dirtyAll >> 18 & 0x70;
            // The beyond-bounds handler is rebuilt when state changes. It is then passed with
            // state.beyondBoundsInfo and the current layout direction.
            int boundsChanged = ((boundsBits & 0xe ^ 6) > 4 && composer.changedObject(state) || (boundsBits & 6) == 4 ? 1 : 0)
                    | ((boundsBits & 0x70 ^ 0x30) <= 32 || !composer.changedInt(0) ? 0 : one);
            Object boundsSlot = composer.rememberedValue();
            if (boundsChanged != 0 || boundsSlot == empty) {
                boundsSlot = new ListBeyondBounds(state);
                composer.updateRememberedValue(boundsSlot);
            }
            // The modifier nesting runs from inside out: semantics, then beyond-bounds, then item
            // animation, then scrollable with the fling spec and the state's interaction source.
            // Changing this order changes which layer sees scroll and semantics events first.
            Layouts.lazyLayout(itemProvider,
                    UiHelpers.scrollableModifier(LazySupport.beyondBounds(semanticsModifier, (ListBeyondBounds) boundsSlot, state.beyondBoundsInfo, (LayoutDirection) composer.consume(Locals.LAYOUT_DIRECTION), orientation, userScrollEnabled, composer, 0x200 | reverseBits | dirtyAll & 0x380000)
                    .then(state.itemAnimator.modifier), state, orientation, userScrollEnabled, fling, state.interactionSource, null, composer, 64), state.prefetchState, measurePolicy, composer, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ListRestarter(changed, changed1, spacing, alignment, fling, content, state, modifier, padding, userScrollEnabled);
        }
    }

    /**
     * Draws a centred row of 14 dp dots, each with 6 dp of horizontal padding. Indices below
     * filled are solid, using the error color when error is set and the primary color otherwise.
     * The rest are 2 dp rings in the outline color at 40% alpha. For example, filled 2 shows two
     * solid dots and two rings, and filled 6 shows six solid dots.
     */
    public static final void PinDots(int filled, int changed, UiComposer composer, boolean error) {
        composer.startRestartGroup(1672437054);
        // Note the argument order: filled, changed, composer, error. Fresh comparisons of filled
        // and error are ORed with changed, and the body is skipped only when both read as
        // unchanged and skipping is allowed.
        if ((((composer.changedInt(filled) ? 4 : 2) | changed | (composer.changedBoolean(error) ? 256 : 128)) & 0x83) != 130 || !composer.getSkipping()) {
            long dotColor;
            if (error) {
                composer.startReplaceGroup(894244995);
                dotColor = UiHelpers.colorScheme(composer).error;
            } else {
                composer.startReplaceGroup(894246181);
                dotColor = UiHelpers.colorScheme(composer).primary;
            }
            composer.endGroup(false);
            long emptyColor = ColorUtils.withAlpha(0.4F, UiHelpers.colorScheme(composer).outline);
            SharedToken arrangement = LayoutSpecs.CENTERED_ROW;
            VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(base, 32.0F, 0.0F, 2);
            RowPolicy policy = Rows.rowPolicy(arrangement, rowAlignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, policy);
            UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
            // Always show at least four dots, filled up to the entered length
            int count = Math.max(4, filled);
            composer.startReplaceGroup(330467642);
            int index = 0;
            while (true) {
                int isFilled = 1;
                if (index >= count) {
                    break;
                }
                if (index >= filled) {
                    isFilled = 0;
                }
                // Padding comes before size, so each dot takes 14 dp plus 12 dp of horizontal
                // spacing, and the clip and fill cover only the 14 dp circle.
                UiModifier sized = androidx.compose.foundation.layout.SizeKt.size(androidx.compose.foundation.layout.PaddingKt.padding(base, 6.0F, 0.0F,
                        2), 14.0F);
                RoundedShape circle = Shapes.CIRCLE;
                UiModifier clipped = Surfaces.clip(sized, circle);
                UiModifier fill;
                if (isFilled != 0) {
                    fill = androidx.compose.foundation.BackgroundKt.background(base, dotColor, Shapes.RECTANGLE);
                } else {
                    SolidFill border = new SolidFill(emptyColor);
                    // Empty dots get a border only and no fill, so the screen background shows
                    // through their centre.
                    fill = new BorderModifierNodeElement(2.0F, border, circle);
                }
                Boxes.box(clipped.then(fill), composer, 0);
                index++;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PinDotsRestarter(filled, changed, error);
        }
    }

    /**
     * Renders one PIN step and owns its state: the entered PIN, the first PIN of a new pair, the
     * current mode, the error string id, the shake flag and the lockout time left, each remembered
     * per call site. Bit 8 of defaults replaces onPinSaved with a remembered DefaultAction. Bit 16
     * turns onBack into null, which hides the back bar. The digit and submit actions receive these
     * same holders, so a submit can change the title, dots and keypad on the next composition.
     */
    public static final void PinEntryContent(PinMode mode, PinManager manager, Function0 onSuccess, Function0 onPinSaved, Function0 onBack, UiComposer composer, int changed, int defaults) {
        int dirtyStart = changed;
        EqualityPolicy structural = SharedToken.STRUCTURAL_POLICY;
        SharedPreferences prefs = manager.prefs;
        composer.startRestartGroup(350131572);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(mode.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = dirtyStart;
        }
        if ((changed & 0x30) == 0) {
            // When bit 0x40 of changed is set, the manager is compared by identity; otherwise it
            // is compared with equals.
            dirty |= ((changed & 0x40) == 0 ? composer.changedObject(manager) : composer.changedInstance(manager)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSuccess) ? 256 : 128;
        }
        int savedDefault = defaults & 8;
        Function0 savedAction;
        // A defaulted onPinSaved gets bits 0xc00 without asking the composer, and a defaulted
        // onBack gets 0x6000 in the same way, so neither can trigger recomposition.
        if (savedDefault != 0) {
            dirty |= 0xc00;
            savedAction = onPinSaved;
        } else if ((changed & 0xc00) == 0) {
            savedAction = onPinSaved;
            dirty |= composer.changedInstance(onPinSaved) ? 2048 : 1024;
        } else {
            savedAction = onPinSaved;
        }
        int backDefault = defaults & 0x10;
        Function0 backAction;
        if (backDefault != 0) {
            dirty |= 0x6000;
            backAction = onBack;
        } else if ((changed & 0x6000) == 0) {
            backAction = onBack;
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        } else {
            backAction = onBack;
        }
        Function0 backResult;
        // Skipping requires the mode, manager, onSuccess and both optional callbacks to read as
        // unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            backResult = backAction;
        } else {
            SharedToken empty = ComposerConstants.EMPTY;
            Function0 onSaved;
            if (savedDefault != 0) {
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = new DefaultAction((byte) 2);
                    composer.updateRememberedValue(slot);
                }
                onSaved = (Function0) slot;
            } else {
                onSaved = savedAction;
            }
            Function0 backHandler;
            if (backDefault != 0) {
                backHandler = null;
            } else {
                backHandler = backAction;
            }
            // The pin and firstPin holders are never recreated, so an entered PIN survives
            // recompositions caused by other arguments.
            Object pinSlot = composer.rememberedValue();
            if (pinSlot == empty) {
                pinSlot = createMutableState("", structural);
                composer.updateRememberedValue(pinSlot);
            }
            MutableHolder pinState = (MutableHolder) pinSlot;
            Object firstPinSlot = composer.rememberedValue();
            if (firstPinSlot == empty) {
                firstPinSlot = createMutableState("", structural);
                composer.updateRememberedValue(firstPinSlot);
            }
            MutableHolder firstPinState = (MutableHolder) firstPinSlot;
            // The mode holder is replaced whenever the mode argument changes. This also throws
            // away any step reached inside this screen, such as a confirmation in progress.
            int modeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object modeSlot = composer.rememberedValue();
            if (modeChanged != 0 || modeSlot == empty) {
                modeSlot = createMutableState(mode, structural);
                composer.updateRememberedValue(modeSlot);
            }
            MutableHolder modeState = (MutableHolder) modeSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = createMutableState(null, structural);
                composer.updateRememberedValue(errorSlot);
            }
            MutableHolder errorState = (MutableHolder) errorSlot;
            Object shakingSlot = composer.rememberedValue();
            if (shakingSlot == empty) {
                shakingSlot = createMutableState(Boolean.FALSE, structural);
                composer.updateRememberedValue(shakingSlot);
            }
            MutableHolder shakingState = (MutableHolder) shakingSlot;
            Haptics haptics = (Haptics) composer.consume(Locals.HAPTICS);
            Object remainingSlot = composer.rememberedValue();
            if (remainingSlot == empty) {
                // The holder starts from manager.lockoutRemaining() once. After that, submitPin
                // writes it and it is passed to LockoutCountdown.
                remainingSlot = createMutableState(manager.lockoutRemaining(), structural);
                composer.updateRememberedValue(remainingSlot);
            }
            MutableHolder remainingState = (MutableHolder) remainingSlot;
            boolean permanentlyLocked;
            // lockout_level is read from preferences on every composition, not remembered. A level
            // of 4 or more means a permanent lock.
            if (prefs.getInt("lockout_level", 0) >= 4) {
                permanentlyLocked = true;
            } else {
                permanentlyLocked = false;
            }
            boolean locked;
            // locked holds when the lock is permanent or any lockout time is left. For example,
            // level 2 with 0 ms left is unlocked, and level 1 with 5000 ms left is locked.
            if (!permanentlyLocked && ((Number) remainingState.getValue()).longValue() <= 0L) {
                locked = false;
            } else {
                locked = true;
            }
            Boolean lockedKey = locked;
            Boolean permanentKey = permanentlyLocked;
            boolean permanentChanged = composer.changedBoolean(permanentlyLocked);
            int managerBits = dirty & 0x70;
            // The countdown lambda is rebuilt when the permanent flag or the manager changes.
            boolean tickerChanged = permanentChanged | (managerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(manager));
            Object tickerSlot = composer.rememberedValue();
            if (tickerChanged || tickerSlot == empty) {
                tickerSlot = new LockoutCountdown(permanentlyLocked, manager, remainingState, null);
                composer.updateRememberedValue(tickerSlot);
            }
            // The effect is keyed on both flags, so it restarts whenever locked or
            // permanentlyLocked flips, for instance right after a wrong PIN triggers a lockout.
            Effects.launchedEffect(lockedKey, permanentKey, (Function2) tickerSlot, composer);
            // The shake animates toward 1 while shakingState is true and toward 0 otherwise. While
            // shaking, the spec is a keyframes animation configured by the remembered ValueMapper;
            // otherwise it is the default from LayoutSpecs.animationSpec. ShakeEndAction receives
            // shakingState and runs when an animation finishes. The animated value offsets the
            // whole column horizontally.
            float shakeTarget = ((Boolean) shakingState.getValue()).booleanValue() ? 1.0F : 0.0F;
            AnimSpec spec;
            if ((Boolean) shakingState.getValue()) {
                composer.startReplaceGroup(-1704653431);
                Object setupSlot = composer.rememberedValue();
                if (setupSlot == empty) {
                    setupSlot = new ValueMapper((byte) 8);
                    composer.updateRememberedValue(setupSlot);
                }
                Function1 setup = (Function1) setupSlot;
                KeyframesConfig config = new KeyframesConfig();
                setup.invoke(config);
                KeyframesSpec keyframes = new KeyframesSpec(config);
                composer.endGroup(false);
                spec = keyframes;
            } else {
                composer.startReplaceGroup(-1704334162);
                composer.endGroup(false);
                spec = LayoutSpecs.animationSpec(0, 6, null);
            }
            Object finishedSlot = composer.rememberedValue();
            if (finishedSlot == empty) {
                finishedSlot = new ShakeEndAction(shakingState, (byte) 8);
                composer.updateRememberedValue(finishedSlot);
            }
            Function1 onShakeFinished = (Function1) finishedSlot;
            SpringSpec defaultSpring = Animations.DEFAULT_SPRING;
            Float threshold = 0.01F;
            // When the chosen spec is the library's default spring, it is swapped for a remembered
            // spring with a visibility threshold of 0.01.
            if (spec == defaultSpring) {
                composer.startReplaceGroup(1125598679);
                boolean thresholdChanged = composer.changedFloat(0.01F);
                Object springSlot = composer.rememberedValue();
                if (thresholdChanged || springSlot == empty) {
                    springSlot = LayoutSpecs.springSpec(3, threshold);
                    composer.updateRememberedValue(springSlot);
                }
                spec = (SpringSpec) springSlot;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1125708605);
                composer.endGroup(false);
            }
            // The flags 221184 are passed unchanged to animateFloat. The label "shake" names this
            // animation.
            ReadableState shakeOffset = Animations.animateFloat(shakeTarget, Converters.FLOAT, spec, threshold, "shake", onShakeFinished, composer, 221184, 0);
            int titleRes;
            // The title follows the current mode's ordinal, not the mode argument, so it changes
            // as soon as submitPin moves to another step. An ordinal above 5 throws.
            switch (((PinMode) modeState.getValue()).ordinal()) {
                case 0:
                    titleRes = R.string.pin_title_set;
                    break;
                case 1:
                    titleRes = R.string.pin_title_confirm;
                    break;
                case 2:
                    titleRes = R.string.pin_title_verify;
                    break;
                case 3:
                    titleRes = R.string.pin_title_change_old;
                    break;
                case 4:
                    titleRes = R.string.pin_title_change_new;
                    break;
                case 5:
                    titleRes = R.string.pin_title_change_confirm;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String title = UiHelpers.stringResource(titleRes, composer);
            String hint;
            switch (((PinMode) modeState.getValue()).ordinal()) {
                case 0:
                case 4:
                    composer.startReplaceGroup(1469070012);
                    hint = UiHelpers.stringResource(R.string.pin_hint_new, composer);
                    composer.endGroup(false);
                    break;
                case 1:
                case 5:
                    composer.startReplaceGroup(1469073084);
                    hint = UiHelpers.stringResource(R.string.pin_hint_repeat, composer);
                    composer.endGroup(false);
                    break;
                case 2: {
                    composer.startReplaceGroup(-1703697484);
                    // Only verify mode shows an attempts hint, and only after at least one
                    // recorded failure.
                    int failedAttempts = prefs.getInt("failed_attempts", 0);
                    if (failedAttempts > 0) {
                        composer.startReplaceGroup(1469065347);
                        Object[] args = new Object[1];
                        // Attempts left is 3 minus failed_attempts. For example, 1 failure gives 2
                        // attempts left, and that number also picks the plural form.
                        int attemptsLeft = 3 - failedAttempts;
                        args[0] = attemptsLeft;
                        hint = ResourceSupport.resources(composer)
                                .getQuantityString(R.plurals.pin_attempts_left, attemptsLeft, Arrays.copyOf(args, 1));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1703532503);
                        composer.endGroup(false);
                        hint = null;
                    }
                    composer.endGroup(false);
                    break;
                }
                default:
                    composer.startReplaceGroup(-1703319223);
                    composer.endGroup(false);
                    hint = null;
                    break;
            }
            FillElement fillMax = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            UiModifier screenModifier = androidx.compose.foundation.BackgroundKt.background(fillMax, UiHelpers.colorScheme(composer).background, Shapes.RECTANGLE);
            LayoutPolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalsMap boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = ModifierUtils.materialize(composer, screenModifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            UiHelpers.setNodeProperty(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            UiHelpers.setNodeProperty(composer, setLocals, boxLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashUtil.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            UiHelpers.setNodeProperty(composer, setModifier, boxMaterialized);
            // The column fills the screen and moves sideways by the shake offset. LayerElement(3,
            // 8) is added before the offset.
            UiModifier columnModifier = androidx.compose.foundation.layout.OffsetKt.offset(ModifierUtils.combine(fillMax, new LayerElement(3, (byte) 8)),
                    ((Number) shakeOffset.getValue()).floatValue());
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutSpecs.CENTERED_COLUMN, Alignments.CENTER_HORIZONTALLY, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, setPolicy, columnPolicy);
            UiHelpers.setNodeProperty(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashUtil.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            UiHelpers.setNodeProperty(composer, setModifier, columnMaterialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Function0 shownBack;
            // With a back handler, a padded row holds an icon button. Without one, a 56 dp spacer
            // takes that space instead.
            if (backHandler != null) {
                composer.startReplaceGroup(-655095885);
                UiModifier barModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 4.0F, 8.0F,
                        0.0F, 0.0F, 12);
                RowPolicy barPolicy = Rows.rowPolicy(LayoutSpecs.START_ROW, Alignments.TOP, composer, 0);
                int barKeyHash = composer.compoundKeyHash;
                LocalsMap barLocals = composer.currentLocalMap();
                UiModifier barMaterialized = ModifierUtils.materialize(composer, barModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UiHelpers.setNodeProperty(composer, setPolicy, barPolicy);
                UiHelpers.setNodeProperty(composer, setLocals, barLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) {
                    KeyHashUtil.applyKeyHash(barKeyHash, composer, barKeyHash, setKeyHash);
                }
                UiHelpers.setNodeProperty(composer, setModifier, barMaterialized);
                // Shifting by 12 and masking moves onBack's change bits into the first-argument
                // slot that iconButton reads.
                Material.iconButton(backHandler, null, false, null, LockScreenUi.BACK_ICON, composer, dirty >> 12 & 0xe | 0x30000, 30);
                shownBack = backHandler;
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                shownBack = backHandler;
                composer.startReplaceGroup(-654542783);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 56.0F));
                composer.endGroup(false);
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 32.0F));
            VectorIcon icon;
            // The locked icon is built once from path data into lockIconCache. The unlocked icon
            // comes from SharedUtil.lockIcon().
            if (locked) {
                icon = LockScreenUi.lockIconCache;
                if (icon == null) {
                    // The path is drawn with a solid black fill; IconView.draw then tints the icon
                    // with iconColor.
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.LockClock", false);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(ColorUtils.BLACK);
                    PathBuilder path = new PathBuilder((byte) 0);
                    path.moveTo(14.5F, 14.2F);
                    path.lineToRelative(2.9F, 1.7F);
                    path.lineToRelative(-0.8F, 1.3F);
                    path.lineTo(13.0F, 15.0F);
                    path.verticalLineToRelative(-5.0F);
                    path.horizontalLineToRelative(1.5F);
                    path.verticalLineToRelative(4.2F);
                    path.close();
                    path.moveTo(22.0F, 14.0F);
                    path.curveToRelative(0.0F, 4.41F, -3.59F, 8.0F, -8.0F, 8.0F);
                    path.curveToRelative(-2.02F, 0.0F, -3.86F, -0.76F, -5.27F, -2.0F);
                    path.lineTo(4.0F, 20.0F);
                    path.curveToRelative(-1.15F, 0.0F, -2.0F, -0.85F, -2.0F, -2.0F);
                    path.lineTo(2.0F, 9.0F);
                    path.curveToRelative(0.0F, -1.12F, 0.89F, -1.96F, 2.0F, -2.0F);
                    path.verticalLineToRelative(-0.5F);
                    path.curveTo(4.0F, 4.01F, 6.01F, 2.0F, 8.5F, 2.0F);
                    path.curveToRelative(2.34F, 0.0F, 4.24F, 1.79F, 4.46F, 4.08F);
                    path.curveToRelative(0.34F, -0.05F, 0.69F, -0.08F, 1.04F, -0.08F);
                    path.curveToRelative(4.41F, 0.0F, 8.0F, 3.59F, 8.0F, 8.0F);
                    path.close();
                    path.moveTo(6.0F, 7.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(-0.74F);
                    path.curveTo(10.88F, 4.99F, 9.8F, 4.0F, 8.5F, 4.0F);
                    path.curveTo(7.12F, 4.0F, 6.0F, 5.12F, 6.0F, 6.5F);
                    path.lineTo(6.0F, 7.0F);
                    path.close();
                    path.moveTo(20.0F, 14.0F);
                    path.curveToRelative(0.0F, -3.31F, -2.69F, -6.0F, -6.0F, -6.0F);
                    path.reflectiveCurveToRelative(-6.0F, 2.69F, -6.0F, 6.0F);
                    path.reflectiveCurveToRelative(2.69F, 6.0F, 6.0F, 6.0F);
                    path.reflectiveCurveToRelative(6.0F, -2.69F, 6.0F, -6.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    LockScreenUi.lockIconCache = icon;
                }
            } else {
                icon = SharedUtil.lockIcon();
            }
            UiModifier iconModifier = androidx.compose.foundation.layout.SizeKt.size(base, 48.0F);
            long iconColor;
            if (locked) {
                composer.startReplaceGroup(394541213);
                iconColor = UiHelpers.colorScheme(composer).error;
            } else {
                composer.startReplaceGroup(394542399);
                iconColor = UiHelpers.colorScheme(composer).primary;
            }
            composer.endGroup(false);
            IconView.draw(icon, null, iconModifier, iconColor, composer, 432, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 16.0F));
            // While locked, the mode title is replaced by pin_locked_title, while the icon and
            // color switch to the error color above.
            if (locked) {
                composer.startReplaceGroup(394547489);
                title = UiHelpers.stringResource(R.string.pin_locked_title, composer);
            } else {
                composer.startReplaceGroup(394548957);
            }
            composer.endGroup(false);
            TextStyleSpec titleStyle = UiHelpers.typography(composer).titleStyle;
            long titleColor = UiHelpers.colorScheme(composer).onBackground;
            Texts.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 8.0F));
            // Below the title, exactly one of these appears: the permanent-lock text with its help
            // line, the countdown, or the mode hint when there is one.
            if (permanentlyLocked) {
                composer.startReplaceGroup(-653589502);
                String lockedText = UiHelpers.stringResource(R.string.pin_locked_forever, composer);
                TextStyleSpec bodyStyle = UiHelpers.typography(composer).bodyStyle;
                long errorColor = UiHelpers.colorScheme(composer).error;
                Texts.text(lockedText, null, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 4.0F));
                String explanation = UiHelpers.stringResource(R.string.pin_locked_help, composer);
                TextStyleSpec captionStyle = UiHelpers.typography(composer).captionStyle;
                Texts.text(explanation, null, UiHelpers.colorScheme(composer).mutedText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65018);
                composer.endGroup(false);
            } else if (locked) {
                composer.startReplaceGroup(-652956265);
                // Milliseconds are cut down to whole seconds. For example, 3725000 ms gives 3725
                // s, which is 1 h 2 min 5 s and shows as "1:02:05". 95000 ms gives 95 s and shows
                // as "1:35", since the hour field is left out at zero.
                int totalSeconds = (int) (((Number) remainingState.getValue()).longValue() / 1000L);
                int hours = totalSeconds / 3600;
                int minutes = totalSeconds % 3600 / 60;
                int seconds = totalSeconds % 60;
                String countdown = UiHelpers.formatStringResource(R.string.pin_locked_wait,
                        new Object[]{hours > 0
                        ? String.format("%d:%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)},
                        3))
                        : String.format("%d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2))}, composer);
                TextStyleSpec bodyStyle = UiHelpers.typography(composer).bodyStyle;
                Texts.text(countdown, null, UiHelpers.colorScheme(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                if (hint != null) {
                    composer.startReplaceGroup(-652257370);
                    TextStyleSpec bodyStyle = UiHelpers.typography(composer).bodyStyle;
                    Texts.text(hint, null, UiHelpers.colorScheme(composer).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                } else {
                    composer.startReplaceGroup(-663095094);
                }
                composer.endGroup(false);
            }
            // The error line shows only when an error id is set and the screen is not locked; a
            // locked screen relies on its countdown text.
            if ((Integer) errorState.getValue() != null && !locked) {
                composer.startReplaceGroup(-651948951);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 4.0F));
                Integer errorRes = (Integer) errorState.getValue();
                // getClass() serves as a null check on the id before it is used as a resource.
                errorRes.getClass();
                String errorText = UiHelpers.stringResource(errorRes, composer);
                TextStyleSpec captionStyle = UiHelpers.typography(composer).captionStyle;
                Texts.text(errorText, null, UiHelpers.colorScheme(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
            } else {
                composer.startReplaceGroup(-663095094);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 24.0F));
            // One dot per entered digit, with at least four dots. The error coloring follows the
            // same rule as the error line.
            PinDots(((String) pinState.getValue()).length(), 48, composer, (Integer) errorState.getValue() != null && !locked);
            Spacers.spacer(composer, Weights.fill(base));
            // The keypad exists only while unlocked, so a locked screen offers no input at all.
            if (!locked) {
                composer.startReplaceGroup(-651252505);
                String pin = (String) pinState.getValue();
                // Outside VERIFY, OK needs at least 4 digits. In VERIFY, PinKeypad enables OK as
                // soon as one digit is entered.
                boolean showSubmit = (PinMode) modeState.getValue() != PinMode.VERIFY;
                boolean canSubmit = ((String) pinState.getValue()).length() >= 4;
                boolean modeStateChanged = composer.changedObject(modeState);
                boolean modeOrManagerChanged = modeStateChanged | (managerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(manager));
                int successBits = dirty & 0x380;
                boolean digitActionChanged = modeOrManagerChanged | successBits == 256;
                Object digitSlot = composer.rememberedValue();
                if (digitActionChanged || digitSlot == empty) {
                    // DigitEntered is rebuilt when the mode holder, the manager or onSuccess
                    // changes. It receives the manager and onSuccess along with the pin, error and
                    // mode holders.
                    digitSlot = new DigitEntered(manager, onSuccess, pinState, errorState, modeState);
                    composer.updateRememberedValue(digitSlot);
                }
                Function1 onDigit = (Function1) digitSlot;
                Object deleteSlot = composer.rememberedValue();
                if (deleteSlot == empty) {
                    // DeleteDigit is created once, because the holders it captures never change
                    // identity.
                    deleteSlot = new DeleteDigit(pinState, errorState, (byte) 0);
                    composer.updateRememberedValue(deleteSlot);
                }
                Function0 onDelete = (Function0) deleteSlot;
                boolean submitChanged = composer.changedObject(modeState) | (managerBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(manager));
                // SubmitPin is rebuilt when the mode holder, manager, onSuccess, haptics or
                // onPinSaved changes. Its other captures are stable remembered holders.
                boolean submitAllChanged = submitChanged | successBits == 256 | composer.changedInstance(haptics) | (dirty & 0x1c00) == 2048;
                Object submitSlot = composer.rememberedValue();
                if (!submitAllChanged && submitSlot != empty) {
                    savedAction = onSaved;
                } else {
                    SubmitPin submit = new SubmitPin(modeState, pinState, manager, onSuccess, haptics, onSaved, remainingState, errorState, shakingState, firstPinState);
                    savedAction = onSaved;
                    composer.updateRememberedValue(submit);
                    submitSlot = submit;
                }
                // The flags 196656 are passed to PinKeypad unchanged; PinKeypad combines them with
                // its own fresh comparisons.
                PinKeypad(pin, showSubmit, canSubmit, onDigit, onDelete, (Function0) submitSlot, composer, 196656);
                composer.endGroup(false);
            } else {
                savedAction = onSaved;
                composer.startReplaceGroup(-663095094);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 32.0F));
            composer.endGroup(true);
            composer.endGroup(true);
            backResult = shownBack;
        }
        Function0 savedResult = savedAction;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PinEntryRestarter(mode, manager, onSuccess, savedResult, backResult, changed, defaults);
        }
    }

    /**
     * Handles one OK press for the current mode and reports the outcome only through the holders
     * and callbacks. A rejected input sets an error id, starts the shake, fires haptics.perform(0)
     * and clears the entered PIN. By ordinal: 0 and 4 take the first entry of a new PIN, 1 and 5
     * confirm and save it, 2 verifies to unlock, and 3 checks the old PIN before a change.
     */
    public static final void submitPin(PinManager manager, Function0 onSuccess, Haptics haptics, Function0 onSaved, MutableHolder modeState, MutableHolder remainingState,
            MutableHolder errorState, MutableHolder shakingState, MutableHolder pinState, MutableHolder firstPinState, String pin) {
        Integer wrongPinMessage = R.string.pin_err_wrong;
        Integer lockedMessage = R.string.pin_err_too_many;
        int ordinal = ((PinMode) modeState.getValue()).ordinal();
        PinMode setNew = PinMode.SET_NEW;
        PinMode confirmNew = PinMode.CONFIRM_NEW;
        PinMode changeNew = PinMode.CHANGE_NEW;
        switch (ordinal) {
            case 0:
            case 4:
                // First entry of a new PIN: remember it and ask for confirmation
                if (pin.length() < 4) {
                    errorState.setValue(R.string.pin_err_short);
                    shakingState.setValue(Boolean.TRUE);
                    haptics.perform(0);
                    pinState.setValue("");
                    return;
                }
                // The first entry is kept in firstPinState for the confirmation step to compare
                // against.
                firstPinState.setValue(pin);
                pinState.setValue("");
                errorState.setValue(null);
                // SET_NEW moves on to CONFIRM_NEW. Any other first-entry mode moves to
                // CHANGE_CONFIRM.
                modeState.setValue((PinMode) modeState.getValue() != setNew ? PinMode.CHANGE_CONFIRM : confirmNew);
                return;
            case 2:
                // On success only onSuccess runs; the entered PIN and the error stay as they were.
                if (manager.verify(pin)) {
                    onSuccess.invoke();
                    return;
                }
                // After a failed check, isLockedOut decides whether this failure started a
                // lockout. If so, the remaining time is refreshed, which makes the screen locked
                // on its next composition and restarts the countdown effect, and the message
                // becomes pin_err_too_many.
                if (manager.isLockedOut()) {
                    remainingState.setValue(manager.lockoutRemaining());
                    wrongPinMessage = lockedMessage;
                }
                errorState.setValue(wrongPinMessage);
                shakingState.setValue(Boolean.TRUE);
                haptics.perform(0);
                pinState.setValue("");
                return;
            case 3:
                // A correct old PIN moves to CHANGE_NEW with an empty field. A wrong one is
                // handled exactly like a failed verify, including lockout.
                if (manager.verify(pin)) {
                    pinState.setValue("");
                    errorState.setValue(null);
                    modeState.setValue(changeNew);
                    return;
                }
                if (manager.isLockedOut()) {
                    remainingState.setValue(manager.lockoutRemaining());
                    wrongPinMessage = lockedMessage;
                }
                errorState.setValue(wrongPinMessage);
                shakingState.setValue(Boolean.TRUE);
                haptics.perform(0);
                pinState.setValue("");
                return;
            case 1:
            case 5:
                // The confirmation must equal the first entry exactly. It must also be 4 to 10
                // characters long, and each character must satisfy Character.isDigit, which
                // accepts any Unicode decimal digit. Breaking the length or digit rule calls
                // Intrinsics.throwIllegalArgument, which throws IllegalArgumentException, so
                // nothing is saved. For example, "1234" matching "1234" is saved, while eleven
                // digits throw.
                if (Intrinsics.areEqual(pin, (String) firstPinState.getValue())) {
                    int length = pin.length();
                    if (4 <= length && length < 11) {
                        for (int i = 0; i < pin.length(); i++) {
                            if (!Character.isDigit(pin.charAt(i))) {
                                Intrinsics.throwIllegalArgument("PIN \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442 4 \u0434\u043e 10 \u0446\u0438\u0444\u0440");
                                return;
                            }
                        }
                        // A new 32-byte salt from SecureRandom is drawn on every save, so saving
                        // the same PIN twice stores different hashes.
                        byte[] salt = new byte[32];
                        new SecureRandom().nextBytes(salt);
                        String hash = PinManager.hashPin(pin, salt);
                        Editor editor = manager.prefs.edit();
                        editor.putString("pin_hash", hash);
                        // The salt is stored by mapping each byte through ValueMapper(7) and
                        // joining the results with no separator, prefix or postfix. A limit of -1
                        // means nothing is truncated.
                        editor.putString("pin_salt", ArraysKt.joinToString(salt, "", "", "", -1, "...", new ValueMapper((byte) 7)));
                        // Saving also resets failed_attempts, lockout_until and lockout_level to
                        // 0. apply() queues the write without waiting for disk, and then onSaved
                        // runs.
                        editor.putString("pin_status", "enabled");
                        editor.putInt("failed_attempts", 0);
                        editor.putLong("lockout_until", 0L);
                        editor.putInt("lockout_level", 0);
                        editor.apply();
                        onSaved.invoke();
                        return;
                    }
                    Intrinsics.throwIllegalArgument("PIN \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442 4 \u0434\u043e 10 \u0446\u0438\u0444\u0440");
                    return;
                }
                // On a mismatch the flow goes back to its first-entry mode, CONFIRM_NEW to SET_NEW
                // and otherwise CHANGE_NEW, and firstPin is cleared so both entries start over.
                errorState.setValue(R.string.pin_err_mismatch);
                shakingState.setValue(Boolean.TRUE);
                haptics.perform(0);
                pinState.setValue("");
                modeState.setValue((PinMode) modeState.getValue() != confirmNew ? changeNew : setNew);
                firstPinState.setValue("");
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Gates UNLOCKED_CONTENT behind the PIN screen. The unlocked flag is seeded once per call site
     * from manager.isPinEnabled(), so turning the PIN on or off later does not change this
     * instance. Once the flag is true, PinEntryContent leaves the composition together with all of
     * its state.
     */
    public static final void PinLockScreen(PinManager manager, UiComposer composer, int changed) {
        ComposableContent unlockedContent = LockScreenUi.UNLOCKED_CONTENT;
        composer.startRestartGroup(-1956090648);
        int dirty = (composer.changedInstance(manager) ? 4 : 2) | changed;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object slot = composer.rememberedValue();
            SharedToken empty = ComposerConstants.EMPTY;
            if (slot == empty) {
                // With no PIN enabled, the flag starts true and the entry screen is never shown.
                slot = createMutableState(!manager.isPinEnabled(), SharedToken.STRUCTURAL_POLICY);
                composer.updateRememberedValue(slot);
            }
            MutableHolder unlockedState = (MutableHolder) slot;
            if ((Boolean) unlockedState.getValue()) {
                composer.startReplaceGroup(219965825);
                unlockedContent.invoke(composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(220000855);
                Object unlockSlot = composer.rememberedValue();
                if (unlockSlot == empty) {
                    unlockSlot = new UnlockAction(unlockedState, (byte) 12);
                    composer.updateRememberedValue(unlockSlot);
                }
                Function0 onUnlock = (Function0) unlockSlot;
                // defaults 24 sets bits 8 and 16, so onPinSaved falls back to DefaultAction and
                // the back bar is replaced by a spacer. UnlockAction receives the unlocked holder.
                PinEntryContent(PinMode.VERIFY, manager, onUnlock, null, null, composer, 0x1c6 | dirty << 3 & 0x70, 24);
                composer.endGroup(false);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PinLockRestarter(manager, changed);
        }
    }

    /**
     * A keypad of three digit rows, 1 to 9, followed by a bottom row of OK, 0 and delete. The
     * column is at most 300 dp wide with 16 dp padding on each side. Each key is a KeypadButton
     * whose action wraps the given callback together with the Haptics from the composition locals.
     */
    public static final void PinKeypad(String pin, boolean showSubmit, boolean canSubmit, Function1 onDigit, Function0 onDelete, Function0 onSubmit, UiComposer composer, int changed) {
        VerticalAlignment rowAlignment = Alignments.TOP;
        SharedToken rowArrangement = LayoutSpecs.SPACED_ROW;
        composer.startRestartGroup(-19112841);
        // Here dirty always asks the composer about each compared parameter, even when changed
        // already carries bits for it.
        int dirty = changed | (composer.changedObject(pin) ? 4 : 2) | (composer.changedBoolean(showSubmit) ? 256 : 128) | (composer.changedBoolean(canSubmit) ? 2048 : 1024)
                | (composer.changedInstance(onDigit) ? 16384 : 8192) | (composer.changedInstance(onSubmit) ? 1048576 : 524288);
        if ((0x92493 & dirty) != 599186 || !composer.getSkipping()) {
            Haptics haptics = (Haptics) composer.consume(Locals.HAPTICS);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.widthIn(EmptyModifier.INSTANCE, 300.0F, 1),
                    16.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutSpecs.CENTERED_COLUMN, centerHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            NodeFactory columnFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, columnLocals);
            NodeSetter columnSetKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashUtil.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, columnMaterialized);
            // The digit layout is fixed, and the loop emits one row node per inner list in this
            // order.
            List rows = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Character[]{'1', '2', '3'}), CollectionsKt.listOf(new Character[]{'4', '5', '6'}),
                    CollectionsKt.listOf(new Character[]{'7', '8', '9'})});
            composer.startReplaceGroup(1476105304);
            Iterator iterator = rows.iterator();
            SharedToken empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerConstants.EMPTY;
                if (!hasNext) {
                    break;
                }
                List row = (List) iterator.next();
                UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 4.0F, 1);
                RowPolicy rowPolicy = Rows.rowPolicy(rowArrangement, rowAlignment, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                LocalsMap rowLocals = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                NodeFactory rowFactory = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, rowLocals);
                NodeSetter rowSetKeyHash = NodeOps.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    KeyHashUtil.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, rowMaterialized);
                composer.startReplaceGroup(387017673);
                for (Character character : (List<Character>) row) {
                    char digit = character;
                    boolean callbacksChanged = composer.changedInstance(haptics) | (dirty & 0xe000) == 16384;
                    Object previous = composer.rememberedValue();
                    boolean digitChanged;
                    // Each key position remembers its own character. The tap action is rebuilt
                    // when the digit at that position differs, or when haptics or onDigit changes.
                    if (previous instanceof Character && digit == ((Character) previous).charValue()) {
                        digitChanged = false;
                    } else {
                        composer.updateRememberedValue(character);
                        digitChanged = true;
                    }
                    boolean tapChanged = digitChanged | callbacksChanged;
                    Object tapSlot = composer.rememberedValue();
                    if (tapChanged || tapSlot == empty) {
                        tapSlot = new DigitTap(haptics, onDigit, digit);
                        composer.updateRememberedValue(tapSlot);
                    }
                    // Digit keys turn off once 10 digits have been entered, which matches the
                    // 10-digit limit checked when a new PIN is saved.
                    KeypadButton((Function0) tapSlot, pin.length() < 10, Effects.composableLambda(-1753496822, new DigitLabel(String.valueOf(digit), true, (byte) 0), composer), composer, 384);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 4.0F, 1);
            RowPolicy rowPolicy = Rows.rowPolicy(rowArrangement, rowAlignment, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            NodeFactory rowFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, rowLocals);
            NodeSetter rowSetKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashUtil.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, rowMaterialized);
            // Both OK variants use a KeyAction wrapping onSubmit with haptics. Only the enable
            // rule and the wrapper's byte differ.
            if (showSubmit) {
                composer.startReplaceGroup(-687082905);
                boolean submitChanged = (dirty & 0x380000) == 1048576 | composer.changedInstance(haptics);
                Object submitSlot = composer.rememberedValue();
                if (submitChanged || submitSlot == empty) {
                    submitSlot = new KeyAction(haptics, onSubmit, (byte) 0);
                    composer.updateRememberedValue(submitSlot);
                }
                KeypadButton((Function0) submitSlot, canSubmit, Effects.composableLambda(-1670791071, new DigitLabel("OK", canSubmit, (byte) 1), composer), composer, dirty >> 6 & 0x70 | 0x180);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-686398239);
                boolean submitChanged = (dirty & 0x380000) == 1048576 | composer.changedInstance(haptics);
                Object submitSlot = composer.rememberedValue();
                if (submitChanged || submitSlot == empty) {
                    submitSlot = new KeyAction(haptics, onSubmit, (byte) 1);
                    composer.updateRememberedValue(submitSlot);
                }
                // When showSubmit is false, OK is enabled by any entered digit, and the label dims
                // on the same condition.
                KeypadButton((Function0) submitSlot, pin.length() > 0, Effects.composableLambda(1334783082, new DigitLabel("OK", pin.length() > 0, (byte) 1), composer), composer, 384);
                composer.endGroup(false);
            }
            boolean zeroChanged = composer.changedInstance(haptics) | (dirty & 0xe000) == 16384;
            Object zeroSlot = composer.rememberedValue();
            if (zeroChanged || zeroSlot == empty) {
                zeroSlot = new ZeroTap(haptics, onDigit, (byte) 2);
                composer.updateRememberedValue(zeroSlot);
            }
            // The 0 key uses ZeroTap with onDigit, and the same 10-digit limit as the other digit
            // keys.
            KeypadButton((Function0) zeroSlot, pin.length() < 10, LockScreenUi.ZERO_KEY, composer, 384);
            boolean hapticsChanged = composer.changedInstance(haptics);
            Object deleteSlot = composer.rememberedValue();
            if (hapticsChanged || deleteSlot == empty) {
                deleteSlot = new KeyAction(haptics, onDelete, (byte) 2);
                composer.updateRememberedValue(deleteSlot);
            }
            // The delete key is enabled only while there is a digit to remove. Its action is
            // rebuilt only when haptics changes.
            KeypadButton((Function0) deleteSlot, pin.length() > 0, Effects.composableLambda(-1976085699, new DigitLabel("\u232b", pin.length() > 0, (byte) 0), composer), composer, 384);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PinKeypadRestarter(pin, showSubmit, canSubmit, onDigit, onDelete, onSubmit, changed);
        }
    }

    /**
     * Walks the node chain from its head and returns an entry for the first SemanticsSource among
     * the nodes that carry kind bit 8, descending into delegating nodes depth first. This search
     * ignores isActive, unlike findSemanticsNode. The entry wraps the source's node together with
     * mergingEnabled, layoutNode and its semantics config.
     */
    public static final SemanticsEntry semanticsNodeOf(LayoutTreeNode layoutNode, boolean mergingEnabled) {
        ModifierNode current = (ModifierNode) layoutNode.nodes.head;
        int mask = current.aggregateKinds & 8;
        ModifierNode found = null;
        if (mask != 0) {
            // The outer loop follows child links. It stops early once aggregateKinds shows that no
            // node further down carries bit 8.
            search: for (; current != null; current = current.child) {
                if ((current.kinds & 8) != 0) {
                    ModifierNode candidate = current;
                    NodeVector stack = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsSource) {
                            found = candidate;
                            break search;
                        }
                        if ((candidate.kinds & 8) != 0 && candidate instanceof DelegatingUiNode) {
                            ModifierNode delegate = ((DelegatingUiNode) candidate).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kinds & 8) != 0) {
                                    // When exactly one delegate matches, it is followed directly
                                    // without a stack. When there are more, all of them go onto a
                                    // NodeVector with initial room for 16 and are popped when a
                                    // branch ends.
                                    if (++count == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        candidate = UiHelpers.popOrNull(stack);
                    }
                }
                // This check avoids scanning the rest of the chain once no matching node can
                // follow.
                if ((current.aggregateKinds & 8) == 0) {
                    break;
                }
            }
        }
        // When no SemanticsSource exists, found is null and getClass() throws
        // NullPointerException. The same check guards a null config.
        found.getClass();
        // The entry wraps the source's node field, not the source object itself.
        ModifierNode inner = ((ModifierNode) (SemanticsSource) found).node;
        SemanticsConfig config = layoutNode.semanticsConfig();
        config.getClass();
        return new SemanticsEntry(inner, mergingEnabled, layoutNode, config);
    }

    /**
     * Stores first's raw IEEE bits in the high 32 bits and second's in the low 32 bits. Masking
     * the low word keeps a negative bit pattern from sign-extending into the high half. For
     * example, 1.0f and 2.0f pack as 0x3F800000_40000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits. Both must be zero or more,
     * but start may exceed end. For example, (3, 7) gives 0x00000003_00000007. If failWithRange
     * returns, 0 is returned.
     */
    public static final long textRange(int start, int end) {
        if (start >= 0) {
            if (end >= 0) {
                int marker = TextRanges.MARKER;
                return end & 0xffffffffL | (long) start << 32;
            }
            RangeChecks.failWithRange("end cannot be negative. [start: ", start, ", end: ", end, 93);
            return 0L;
        }
        RangeChecks.failWithRange("start cannot be negative. [start: ", start, ", end: ", end, 93);
        return 0L;
    }

    /**
     * Shows a card for the current release unless it should be hidden. The updater is remembered
     * per call site and its stateFlow is collected as state. The card is at most 560 dp wide and
     * then fills the width, with a 16 dp rounded shape, the palette's cardSurface color and 6 dp
     * elevation. UpdateCardBody receives the release, the state and the updater.
     */
    public static final void UpdateCard(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(751070684);
        RestartScope restartScope;
        ErrorDialogRestarter restarter;
        if ((((composer.changedObject(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object slot = composer.rememberedValue();
            if (slot == ComposerConstants.EMPTY) {
                // getInstance takes the Context from LocalContext once per call site; a later
                // Context change does not replace the remembered updater.
                slot = AppUpdater.Companion.getInstance(context);
                composer.updateRememberedValue(slot);
            }
            AppUpdater manager = (AppUpdater) slot;
            ReadableState state = FlowCompose.collectAsState(manager.stateFlow, composer);
            Pair release = ((UpdateStatus) state.getValue()).release;
            UpdateStatus status = (UpdateStatus) state.getValue();
            Pair currentRelease = status.release;
            InstallPhase phase = status.phase;
            // Without a release nothing is shown. In the downloaded, ready and installing phases
            // the card stays even for a dismissed version. In every other phase, a release whose
            // version equals dismissedVersion is hidden. For example, with "2.0" dismissed, an
            // AvailablePhase release "2.0" is hidden, but ReadyPhase keeps it visible.
            if ((!(phase instanceof DownloadedPhase) && !Intrinsics.areEqual(phase, ReadyPhase.INSTANCE) && !Intrinsics.areEqual(phase, InstallingPhase.INSTANCE)
                    ? currentRelease == null || ((String) currentRelease.getFirst()).equals(status.dismissedVersion) : currentRelease == null) || release == null) {
                // The early return must still close the restart group and install a restarter, or
                // the composer's groups would be left unbalanced.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restarter = new ErrorDialogRestarter(modifier, changed, (byte) 1);
                    restartScope.block = restarter;
                    return;
                }
                return;
            }
            Cards.card(androidx.compose.foundation.layout.SizeKt.widthIn(modifier, 560.0F, 1).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth),
                    Shapes.rounded(16.0F), LayoutSpecs.cardColors(((ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE)).cardSurface, 0L, composer, 14), null, new CardElevationSpec(6.0F, 1.0F, 6.0F),
                    Effects.composableLambda(1686256426, new UpdateCardBody(release, state, manager, (byte) 2), composer), composer, 196608, 8);
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restarter = new ErrorDialogRestarter(modifier, changed, (byte) 2);
        restartScope.block = restarter;
    }

    /**
     * Shows an alert dialog for the status's prompt, if there is one. A lifecycle binding is set
     * up before the prompt check, so it stays registered even while no dialog is visible. Title,
     * message and confirm label are chosen by prompt kind, and the version name falls back to ""
     * when there is no release.
     */
    public static final void UpdatePromptDialog(int changed, UiComposer composer) {
        composer.startRestartGroup(1333209160);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object slot = composer.rememberedValue();
            SharedToken empty = ComposerConstants.EMPTY;
            if (slot == empty) {
                slot = AppUpdater.Companion.getInstance(context);
                composer.updateRememberedValue(slot);
            }
            AppUpdater manager = (AppUpdater) slot;
            ReadableState state = FlowCompose.collectAsState(manager.stateFlow, composer);
            LifecycleHolder lifecycle = (LifecycleHolder) composer.consume(LifecycleLocals.OWNER);
            // The binding is rebuilt when either the updater or the lifecycle owner changes, and
            // disposableEffect is keyed on the lifecycle owner.
            boolean bindingChanged = composer.changedInstance(manager) | composer.changedInstance(lifecycle);
            Object bindingSlot = composer.rememberedValue();
            if (bindingChanged || bindingSlot == empty) {
                bindingSlot = new LifecycleBinding(lifecycle, manager, (byte) 10);
                composer.updateRememberedValue(bindingSlot);
            }
            Effects.disposableEffect(lifecycle, (Function1) bindingSlot, composer);
            PromptKind prompt = ((UpdateStatus) state.getValue()).prompt;
            // With no prompt the function closes its restart group and returns before building any
            // dialog.
            if (prompt == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new GroupRestarter(changed, (byte) 14);
                    return;
                }
                return;
            }
            Pair release = ((UpdateStatus) state.getValue()).release;
            String versionName;
            if (release != null) {
                versionName = (String) release.getFirst();
            } else {
                versionName = null;
            }
            if (versionName == null) {
                versionName = "";
            }
            // Ordinal 0 offers the download of a new version, 1 offers to install a downloaded
            // one, and 2 points to the unknown-sources settings. Any other ordinal throws.
            int ordinal = prompt.ordinal();
            Triple texts;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(1313769723);
                        composer.endGroup(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1313787294);
                    texts = new Triple(UiHelpers.stringResource(R.string.update_dialog_unknown_sources_title, composer), UiHelpers.stringResource(R.string.update_dialog_unknown_sources_message, composer), UiHelpers.stringResource(R.string.update_action_open_settings, composer));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1313778855);
                    texts = new Triple(UiHelpers.stringResource(R.string.update_dialog_title, composer), UiHelpers.formatStringResource(R.string.update_dialog_downloaded_message, new Object[]{versionName}, composer),
                            UiHelpers.stringResource(R.string.update_action_install, composer));
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1313770688);
                texts = new Triple(UiHelpers.stringResource(R.string.update_dialog_title, composer), UiHelpers.formatStringResource(R.string.update_dialog_new_message, new Object[]{versionName}, composer), UiHelpers.stringResource(R.string.update_action_download, composer));
                composer.endGroup(false);
            }
            String title = (String) texts.getFirst();
            String message = (String) texts.getSecond();
            String confirmLabel = (String) texts.getThird();
            // The dismiss action is rebuilt when the updater or the prompt kind changes. The
            // dismiss button gets its own PromptDismissButton with the same two values.
            boolean dismissChanged = composer.changedInstance(manager) | composer.changedInt(prompt.ordinal());
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new PromptDismiss(manager, prompt, (byte) 1);
                composer.updateRememberedValue(dismissSlot);
            }
            // The confirm button receives the prompt kind, the Context, the updater and the chosen
            // label. The flags 1772592 are passed through unchanged.
            Material.alertDialog((Function0) dismissSlot, Effects.composableLambda(573862144, new PromptConfirmButton(prompt, context, manager, confirmLabel), composer), null,
                    Effects.composableLambda(-482869058, new PromptDismissButton(manager, prompt, (byte) 7), composer), Effects.composableLambda(-1539600260, new TextLabel(title, (byte) 6), composer),
                    Effects.composableLambda(-2067965861, new TextLabel(message, (byte) 7), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GroupRestarter(changed, (byte) 12);
        }
    }

    /**
     * Renders the updates settings section, titled with settings_updates, around the same
     * UpdateCardBody. The body receives no release pair, only the collected state and the updater.
     */
    public static final void UpdatesSection(int changed, UiComposer composer) {
        composer.startRestartGroup(1336055957);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object slot = composer.rememberedValue();
            if (slot == ComposerConstants.EMPTY) {
                slot = AppUpdater.Companion.getInstance(context);
                composer.updateRememberedValue(slot);
            }
            AppUpdater manager = (AppUpdater) slot;
            MutableHolder state = FlowCompose.collectAsState(manager.stateFlow, composer);
            // The flags 384 and 2 are passed unchanged to showSection.
            AppInstaller.showSection(UiHelpers.stringResource(R.string.settings_updates, composer), null, Effects.composableLambda(636676148, new UpdateCardBody(null, state, manager, (byte) 3), composer), composer, 384, 2);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GroupRestarter(changed, (byte) 13);
        }
    }

    /**
     * Width goes into the high 32 bits and height into the low 32 bits, using the same layout as
     * packFloats. halveSize reads sizes back in this order.
     */
    public static final long packSize(float width, float height) {
        long high = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
    }

    /**
     * Valid indexes run from 0 to size - 1. For example, index 3 with size 3 throws
     * IndexOutOfBoundsException.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    /**
     * Also accepts index equal to size, an insertion position. For example, 3 of 3 passes, while 4
     * or -1 throws.
     */
    public static final void checkPosition(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    /**
     * Bounds are checked first and throw IndexOutOfBoundsException; order is checked second and
     * throws IllegalArgumentException. An empty range with fromIndex equal to toIndex passes. For
     * example, (2, 5, 4) fails on bounds, and (3, 1, 4) fails on order.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        Intrinsics.throwIllegalArgument("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
    }

    /**
     * Clamps both packed ends into 0..max. For example, (2, 15) with max 10 becomes (2, 10). When
     * nothing moves, the original value is returned without repacking.
     */
    public static final long coerceRange(long range, int max) {
        int marker = TextRanges.MARKER;
        int start = (int) (range >> 32);
        int clampedStart = RangesKt.coerceIn(start, 0, max);
        int end = (int) (0xffffffffL & range);
        int clampedEnd = RangesKt.coerceIn(end, 0, max);
        // Returning the original range when neither end moved skips the textRange call and its
        // checks.
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return textRange(clampedStart, clampedEnd);
    }

    /**
     * Returns one ViewInsetsHolder per View, shared by every caller that sees the same LocalView.
     * The WeakHashMap lets the entry go once the view is no longer reachable. An InsetsBinding is
     * registered as a disposable effect keyed on the holder, and it is rebuilt when the holder or
     * view changes.
     */
    public static ViewInsetsHolder rememberInsetsHolder(UiComposer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        WeakHashMap holders = ViewInsetsHolder.BY_VIEW;
        ViewInsetsHolder holder;
        // Lookup and insertion happen under the map's lock, so two callers for the same view
        // cannot create two holders.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new ViewInsetsHolder(view);
                holders.put(view, existing);
            }
            holder = (ViewInsetsHolder) existing;
        }
        boolean changed = composer.changedInstance(holder) | composer.changedInstance(view);
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerConstants.EMPTY) {
            slot = new InsetsBinding(holder, view, (byte) 17);
            composer.updateRememberedValue(slot);
        }
        Effects.disposableEffect(holder, (Function1) slot, composer);
        return holder;
    }

    /**
     * Wraps block in a ScopedTask and hands it to runner together with the caller's continuation,
     * returning whatever runner.run returns.
     */
    public static final Object runBlock(TaskRunner runner, Function2 block, Continuation resume) {
        return runner.run(new ScopedTask(block, null, (byte) 1), resume);
    }

    /**
     * Finds the next character boundary after offset. When emoji support is configured and its
     * load state is 1, an emoji sequence boundary found near offset wins. Otherwise, or when the
     * scan finds nothing, BreakIterator's character instance decides.
     */
    public static final int nextCharBoundary(int offset, String text) {
        boolean configured = EmojiSupport.isConfigured();
        Integer result = null;
        EmojiSupport emoji;
        // Emoji handling is used only when support is both configured and in load state 1; any
        // other state falls straight through to BreakIterator.
        if (!configured || (emoji = EmojiSupport.get()).loadState() != 1) {
            emoji = null;
        }
        if (emoji != null) {
            TextScanner scanner = emoji.metadata.processor;
            scanner.getClass();
            int spanEnd;
            found: {
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiMarkerSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiMarkerSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break found;
                        }
                    }
                    // The scan covers at most 16 characters on each side of offset, clamped to the
                    // text. For example, offset 5 in a 100-character text scans 0 to 21. An end of
                    // -1 means no sequence covers offset.
                    spanEnd = ((BoundaryCollector) scanner.scan(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new BoundaryCollector(offset))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer boxed = spanEnd;
            // Only a real boundary replaces the default null; -1 leaves result null so the
            // fallback runs.
            if (spanEnd != -1) {
                result = boxed;
            }
        }
        if (result != null) {
            return result;
        }
        // following returns the first boundary after offset, or BreakIterator.DONE (-1) at the end
        // of the text. It throws IllegalArgumentException when offset lies outside the text.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Mirrors nextCharBoundary but looks backwards. The emoji check starts at the character just
     * before offset and returns the start of any sequence covering it.
     */
    public static final int previousCharBoundary(int offset, String text) {
        boolean configured = EmojiSupport.isConfigured();
        Integer result = null;
        EmojiSupport emoji;
        if (!configured || (emoji = EmojiSupport.get()).loadState() != 1) {
            emoji = null;
        }
        if (emoji != null) {
            // Clamping at 0 means offset 0 inspects the first character rather than index -1.
            int position = Math.max(0, offset - 1);
            TextScanner scanner = emoji.metadata.processor;
            scanner.getClass();
            int spanStart;
            found: {
                if (position >= 0 && position < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiMarkerSpan[] spans = spanned.getSpans(position, position + 1, EmojiMarkerSpan.class);
                        if (spans.length > 0) {
                            spanStart = spanned.getSpanStart(spans[0]);
                            break found;
                        }
                    }
                    // Uses the same 16-character window as the forward search, but keeps the
                    // collector's start instead of its end.
                    spanStart = ((BoundaryCollector) scanner.scan(text, Math.max(0, position - 16), Math.min(text.length(), position + 16), Integer.MAX_VALUE,
                            true, new BoundaryCollector(position))).start;
                } else {
                    spanStart = -1;
                }
            }
            Integer boxed = spanStart;
            if (spanStart != -1) {
                result = boxed;
            }
        }
        if (result != null) {
            return result;
        }
        // preceding returns the last boundary before offset, or BreakIterator.DONE (-1) at the
        // start of the text.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    /**
     * Builds a sequence starting at view, with each next element produced by
     * ViewTreeLambdas.PARENT until that yields null. Each element is mapped through
     * ViewTreeLambdas.OWNER, and the first non-null result is returned, or null when none is
     * found.
     */
    public static final TreeOwner findTreeOwner(View view) {
        return SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, ViewTreeLambdas.PARENT), ViewTreeLambdas.OWNER));
    }

    /**
     * Unpacks width from the high 32 bits and height from the low 32 bits, then halves each. For
     * example, 100 by 40 becomes 50 by 20. An unspecified size throws through
     * ErrorReporter.throwIllegalState.
     */
    public static final long halveSize(long size) {
        // This bit pattern marks an unspecified size
        if (size != 9205357640488583168L) {
            return SharedUtil.sizeOf(Float.intBitsToFloat((int) (size >> 32)) / 2.0F,
                    Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
        }
        ErrorReporter.throwIllegalState("Size is unspecified");
        return 0L;
    }

    /**
     * Uses the same chain walk as semanticsNodeOf, but returns only an active SemanticsSource, and
     * returns null when none exists. An inactive source is neither returned nor descended into,
     * because the delegate branch is an else.
     */
    public static final SemanticsSource findSemanticsNode(LayoutTreeNode layoutNode) {
        ModifierNode current = (ModifierNode) layoutNode.nodes.head;
        int mask = current.aggregateKinds & 8;
        ModifierNode found = null;
        if (mask != 0) {
            search: for (; current != null; current = current.child) {
                if ((current.kinds & 8) != 0) {
                    ModifierNode candidate = current;
                    NodeVector stack = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsSource) {
                            if (((SemanticsSource) candidate).isActive()) {
                                found = candidate;
                                break search;
                            }
                        } else if ((candidate.kinds & 8) != 0 && candidate instanceof DelegatingUiNode) {
                            ModifierNode delegate = ((DelegatingUiNode) candidate).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kinds & 8) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        candidate = UiHelpers.popOrNull(stack);
                    }
                }
                if ((current.aggregateKinds & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsSource) found;
    }

    /**
     * Each subclass decides how a Typeface is produced from the given Context and font specs.
     */
    public abstract Typeface getTypeface(Context context, FontSpec[] fonts);

    public LockScreenUi(int unused) {}
}
