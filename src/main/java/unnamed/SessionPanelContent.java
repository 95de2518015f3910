package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body whose output is picked by kind: 0 delegates to DeveloperPanel, while 1 and every
 * other value emit a row of two buttons, the second bound to content.
 */
public final class SessionPanelContent implements Function2 {
    public final byte kind;
    public final SessionViewModel state;
    public final Function0 content;

    /**
     * The int argument is ignored; this constructor always sets kind 0.
     */
    public SessionPanelContent(SessionViewModel sessionViewModel, Function0 action, int i) {
        this.kind = 0;
        this.state = sessionViewModel;
        this.content = action;
    }

    public SessionPanelContent(SessionViewModel sessionViewModel, Function0 action, byte kind) {
        this.kind = kind;
        this.state = sessionViewModel;
        this.content = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        byte b = this.kind;
        SharedToken emptyMarker = ComposerConstants.EMPTY;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SessionViewModel sessionViewModel = this.state;
        switch (b) {
            case 0: {
                UiComposer lazyListScope = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Fixed change flags are passed, so the flags in obj2 never reach DeveloperPanel.
                int changedFlags = IntKt.updateChangedFlags(9);
                ComposeUiHelpers.DeveloperPanel(sessionViewModel, this.content, lazyListScope, changedFlags);
                return unit;
            }
            case 1: {
                UiComposer lazyListScope = (UiComposer) obj;
                intValue = ((Integer) obj2).intValue();
                // The row is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping; any other flags recompose it.
                if ((intValue & 3) == 2 && lazyListScope.getSkipping()) {
                    lazyListScope.skipToGroupEnd();
                    break;
                }
                lf spacing = new lf(12.0f, true, null);
                RowPolicy rowPolicy = Rows.rowPolicy(spacing, Alignments.TOP, lazyListScope, 6);
                int keyHash = lazyListScope.compoundKeyHash;
                LocalsMap localMap = lazyListScope.currentLocalMap();
                UiModifier modifier = ModifierUtils.materialize(lazyListScope, baseModifier);
                ComposeNodes.companion.getClass();
                NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                // Opens a node: it is created through the factory while inserting, otherwise the
                // existing one is reused. This must stay paired with p(true) at the end.
                lazyListScope.startReusableNode();
                if (lazyListScope.inserting) {
                    lazyListScope.createNode(nodeFactory);
                } else {
                    lazyListScope.useNode();
                }
                UiHelpers.setNodeProperty(lazyListScope, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                UiHelpers.setNodeProperty(lazyListScope, NodeOps.SET_LOCALS, localMap);
                NodeSetter hashSetter = NodeOps.SET_KEY_HASH;
                // The key hash is written only on insert or when the stored value differs, so an
                // unchanged node is not updated.
                if (lazyListScope.inserting || !Intrinsics.areEqual(lazyListScope.rememberedValue(), Integer.valueOf(keyHash))) {
                    KeyHashUtil.applyKeyHash(keyHash, lazyListScope, keyHash, hashSetter);
                }
                UiHelpers.setNodeProperty(lazyListScope, NodeOps.SET_MODIFIER, modifier);
                boolean changed = lazyListScope.changedInstance(sessionViewModel);
                Object remembered = lazyListScope.rememberedValue();
                // Reuses the remembered dispatcher unless the view model changed or the slot is
                // still empty.
                if (changed || remembered == emptyMarker) {
                    remembered = new ActionDispatcher(sessionViewModel, (byte) 10);
                    lazyListScope.updateRememberedValue(remembered);
                }
                Material.button((Function0) remembered, null, false, null, null, null, null, null, SessionButtonLabels.RETRY, lazyListScope, 805306368, 510);
                Material.outlinedButton(this.content, null, false, null, null, null, null, SessionButtonLabels.CLOSE, lazyListScope, 805306368, 510);
                // Closes the node opened by U() above.
                lazyListScope.endGroup(true);
                break;
            }
            default: {
                UiComposer lazyListScope = (UiComposer) obj;
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2 && lazyListScope.getSkipping()) {
                    lazyListScope.skipToGroupEnd();
                    break;
                }
                lf spacing = new lf(12.0f, true, null);
                RowPolicy rowPolicy = Rows.rowPolicy(spacing, Alignments.TOP, lazyListScope, 6);
                int keyHash = lazyListScope.compoundKeyHash;
                LocalsMap localMap = lazyListScope.currentLocalMap();
                UiModifier modifier = ModifierUtils.materialize(lazyListScope, baseModifier);
                ComposeNodes.companion.getClass();
                NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                lazyListScope.startReusableNode();
                if (lazyListScope.inserting) {
                    lazyListScope.createNode(nodeFactory);
                } else {
                    lazyListScope.useNode();
                }
                UiHelpers.setNodeProperty(lazyListScope, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                UiHelpers.setNodeProperty(lazyListScope, NodeOps.SET_LOCALS, localMap);
                NodeSetter hashSetter = NodeOps.SET_KEY_HASH;
                if (lazyListScope.inserting || !Intrinsics.areEqual(lazyListScope.rememberedValue(), Integer.valueOf(keyHash))) {
                    KeyHashUtil.applyKeyHash(keyHash, lazyListScope, keyHash, hashSetter);
                }
                UiHelpers.setNodeProperty(lazyListScope, NodeOps.SET_MODIFIER, modifier);
                boolean changed = lazyListScope.changedInstance(sessionViewModel);
                Object remembered = lazyListScope.rememberedValue();
                if (changed || remembered == emptyMarker) {
                    // Same layout as case 1, but with dispatcher kind 6 and the other pair of
                    // button contents.
                    remembered = new ActionDispatcher(sessionViewModel, (byte) 6);
                    lazyListScope.updateRememberedValue(remembered);
                }
                Material.button((Function0) remembered, null, false, null, null, null, null, null, SessionButtonLabels.RECONNECT, lazyListScope, 805306368, 510);
                Material.outlinedButton(this.content, null, false, null, null, null, null, SessionButtonLabels.BACK, lazyListScope, 805306368, 510);
                lazyListScope.endGroup(true);
                break;
            }
        }
        return unit;
    }
}
