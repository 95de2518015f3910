// Stand-in for Compose helpers merged by R8: stringResource, MaterialTheme colours/typography, Updater.set, Dialog.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class UiHelpers {
    public static String stringResource(int id, UiComposer composer) {
        return context(composer).getString(id);
    }

    public static String formatStringResource(int id, Object[] args, UiComposer composer) {
        return context(composer).getString(id, args);
    }

    static Context context(UiComposer composer) {
        return (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
    }

    public static ColorPalette colorScheme(UiComposer composer) {
        return (ColorPalette) composer.consume(ThemeLocals.COLOR_PALETTE);
    }

    public static TypeScale typography(UiComposer composer) {
        return (TypeScale) composer.consume(TypeLocals.typography);
    }

    /** Updater.set: writes the value on the current node when inserting or when it changed. */
    public static void setNodeProperty(UiComposer composer, NodeSetter setter, Object value) {
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Dialog(onDismissRequest, properties, content). */
    public static void showDialog(Function0 onDismiss, DialogOptions options, ComposableContent content, UiComposer composer, int changed) {
        UiNode node = composer.emit("dialog");
        node.onDismiss = onDismiss;
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    /** Focus search: pushes node's child modifier nodes (the chain below it) onto the stack. */
    public static void addChildrenTo(NodeVector stack, ModifierNode node) {
        for (ModifierNode n = node.child; n != null; n = n.child) {
            stack.add(n);
        }
    }

    /** Focus search: the top of the stack, removed, or null for a missing or empty stack. */
    public static ModifierNode popOrNull(NodeVector stack) {
        return stack == null || !stack.isNotEmpty() ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** Focus search: the layout node a focus target is attached to. */
    public static LayoutTreeNode requireLayoutNode(FocusNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** Modifier.scrollable: kept as it is (the stand-in does not scroll). */
    public static UiModifier scrollableModifier(UiModifier modifier, ListState state, Orientation orientation, boolean enabled, FlingSpec fling, Object interactionSource,
            Object overscroll, UiComposer composer, int changed) {
        return modifier;
    }
}
