/*
 * Compose lambda bound to a session view model and a close action. invoke either hands off to
 * SessionPanel or builds a row node by hand. For a row it opens a reusable node, sets its measure
 * policy, composition locals, key hash and modifier, and remembers an ActionDispatcher keyed on
 * the view model. It then emits a filled button and an outlined button and closes the node. The
 * two row branches differ only in the dispatcher's byte tag and the button labels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body whose output is picked by kind: 0 delegates to SessionPanel, while 1 and every
 * other value emit a row of two buttons, the second bound to onClose.
 */
public final class SessionPanelContent implements Function2 {
    /**
     * Chooses the branch in invoke and is fixed for the life of the object.
     */
    public final byte kind;
    public final SessionViewModel viewModel;
    public final Function0 onClose;

    /**
     * The int parameter is not stored; this constructor always produces kind 0.
     */
    public SessionPanelContent(SessionViewModel sessionViewModel, Function0 onClose, int ignored) {
        this.kind = 0;
        this.viewModel = sessionViewModel;
        this.onClose = onClose;
    }

    /**
     * The byte overload lets callers pick kind 1 or any other row variant.
     */
    public SessionPanelContent(SessionViewModel sessionViewModel, Function0 onClose, byte kind) {
        this.kind = kind;
        this.viewModel = sessionViewModel;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        byte kind = this.kind;
        SharedToken emptyMarker = ComposerConstants.EMPTY;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SessionViewModel sessionViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Fixed change flags are passed, so the flags in changedArg never reach SessionPanel.
                int changedFlags = IntKt.updateChangedFlags(9);
                ComposeUiHelpers.SessionPanel(sessionViewModel, this.onClose, composer, changedFlags);
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                flags = ((Integer) changedArg).intValue();
                // When the low two flag bits are 2 and the composer allows skipping, the row is
                // not rebuilt and the composer jumps to the end of the group.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                SpacedAligned spacing = new SpacedAligned(12.0f, true, null);
                // The 12 spacing and top alignment feed the row's measure policy. The 6 is a fixed
                // changed-flags value passed to rowPolicy.
                RowPolicy rowPolicy = Rows.rowPolicy(spacing, Alignments.TOP, composer, 6);
                // The key hash, locals map and materialized modifier are captured before the node
                // opens so they can be written into it below.
                int keyHash = composer.compoundKeyHash;
                LocalsMap localMap = composer.currentLocalMap();
                UiModifier modifier = ModifierUtils.materialize(composer, baseModifier);
                ComposeNodes.companion.getClass();
                NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                // Opens a node: it is created through the factory while inserting, otherwise the
                // existing one is reused. This must stay paired with endGroup(true) at the end.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, localMap);
                NodeSetter hashSetter = NodeOps.SET_KEY_HASH;
                // The key hash is written only for a newly inserted node or when the value
                // remembered in this slot differs from the current hash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, hashSetter);
                }
                UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, modifier);
                // A new dispatcher is built only when the view model instance changed or nothing
                // has been remembered yet. Otherwise the same click handler is reused across
                // recompositions.
                boolean changed = composer.changedInstance(sessionViewModel);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == emptyMarker) {
                    remembered = new ActionDispatcher(sessionViewModel, (byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                // The filled button runs the remembered dispatcher. The outlined button calls
                // onClose directly, so it needs no remembered wrapper.
                Material.button((Function0) remembered, null, false, null, null, null, null, null, SessionButtonLabels.RETRY, composer, 805306368, 510);
                Material.outlinedButton(this.onClose, null, false, null, null, null, null, SessionButtonLabels.CLOSE, composer, 805306368, 510);
                // Closes the node opened by startReusableNode() above.
                composer.endGroup(true);
                break;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                flags = ((Integer) changedArg).intValue();
                // Same skip rule as kind 1.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                SpacedAligned spacing = new SpacedAligned(12.0f, true, null);
                RowPolicy rowPolicy = Rows.rowPolicy(spacing, Alignments.TOP, composer, 6);
                int keyHash = composer.compoundKeyHash;
                LocalsMap localMap = composer.currentLocalMap();
                UiModifier modifier = ModifierUtils.materialize(composer, baseModifier);
                ComposeNodes.companion.getClass();
                NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                // Must stay paired with endGroup(true) at the end of this branch.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, localMap);
                NodeSetter hashSetter = NodeOps.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, hashSetter);
                }
                UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, modifier);
                boolean changed = composer.changedInstance(sessionViewModel);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == emptyMarker) {
                    // Differs from kind 1 only in tag 6 here and the RECONNECT and BACK labels
                    // below.
                    remembered = new ActionDispatcher(sessionViewModel, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                Material.button((Function0) remembered, null, false, null, null, null, null, null, SessionButtonLabels.RECONNECT, composer, 805306368, 510);
                Material.outlinedButton(this.onClose, null, false, null, null, null, null, SessionButtonLabels.BACK, composer, 805306368, 510);
                composer.endGroup(true);
                break;
            }
        }
        // Every branch yields Unit, including the skipped ones.
        return unit;
    }
}
