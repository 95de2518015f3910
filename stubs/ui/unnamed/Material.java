// Stand-in for Compose material3 pieces (Button, OutlinedButton, TextButton, IconButton, AlertDialog, Checkbox, Scaffold, LazyColumn, MaterialTheme) as nodes.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Material {
    private static void clickNode(String role, Function0 onClick, UiModifier modifier, boolean enabled, ComposableContent content, boolean scoped, UiComposer composer) {
        UiNode node = composer.emit(role);
        node.onClick = onClick;
        node.enabled = enabled;
        node.modifier = modifier;
        if (content != null) {
            if (scoped) {
                // Content gets ColumnScope here, though Compose's Button content runs in a
                // RowScope.
                content.invoke(ColumnScope.INSTANCE, composer, 0);
            } else {
                content.invoke(composer, 0);
            }
        }
        composer.endGroup(true);
    }

    public static void toggleNode(String role, boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean enabled, UiComposer composer) {
        UiNode node = composer.emit(role);
        node.checked = checked;
        node.onChange = onCheckedChange;
        node.enabled = enabled;
        node.modifier = modifier;
        composer.endGroup(true);
    }

    /** Button: mask bit 2 = enabled defaulted (true); content is RowScope content. */
    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, ComposableContent content, UiComposer composer, int changed, int mask) {
        // Shape, colours, elevation, border and padding are ignored, unlike Button, which draws
        // with them.
        clickNode("button", onClick, modifier, (mask & 4) != 0 || enabled, content, true, composer);
    }

    public static void outlinedButton(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, ComposableContent content, UiComposer composer, int changed, int mask) {
        clickNode("button", onClick, modifier, (mask & 4) != 0 || enabled, content, true, composer);
    }

    public static void textButton(Function0 onClick, UiModifier modifier, boolean enabled, ComposableContent content, UiComposer composer, int changed) {
        clickNode("button", onClick, modifier, enabled, content, true, composer);
    }

    /** IconButton: mask bit 2 = enabled defaulted (true); content has no scope. */
    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, ComposableContent content, UiComposer composer, int changed, int mask) {
        clickNode("button", onClick, modifier, (mask & 4) != 0 || enabled, content, false, composer);
    }

    public static void checkbox(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean enabled, UiComposer composer, int changed) {
        toggleNode("checkbox", checked, onCheckedChange, modifier, enabled, composer);
    }

    /** AlertDialog: title, text, then the confirm and dismiss buttons; back or outside calls onDismiss. */
    public static void alertDialog(Function0 onDismiss, ComposableContent confirm, UiModifier modifier, ComposableContent dismiss, ComposableContent title, ComposableContent text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, UiComposer composer, int changed) {
        // Emitted inline as a node, where AlertDialog opens its own dialog window.
        UiNode node = composer.emit("dialog");
        node.onDismiss = onDismiss;
        node.modifier = modifier;
        ComposableContent[] parts = {title, text, confirm, dismiss};
        for (int i = 0; i < parts.length; i++) {
            composer.startReplaceGroup(i);
            if (parts[i] != null) {
                parts[i].invoke(composer, 0);
            }
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }

    /** Scaffold: top bar, content (given its PaddingValues), bottom bar. */
    public static void scaffold(UiModifier modifier, ComposableContent topBar, ComposableContent bottomBar, ComposableContent content, UiComposer composer, int changed) {
        UiNode node = composer.emit("column");
        node.modifier = modifier;
        composer.startReplaceGroup(1);
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        composer.endGroup(false);
        // Content always gets zero padding, where Scaffold passes the space its bars take.
        content.invoke(ContentPadding.ZERO, composer, 0);
        composer.startReplaceGroup(2);
        if (bottomBar != null) {
            bottomBar.invoke(composer, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
    }

    /** LazyColumn: every item is composed (nothing is measured), each in a group keyed by its key. */
    public static void lazyColumn(UiModifier modifier, Function1 items, UiComposer composer, int changed) {
        LazyItems list = new LazyItems();
        items.invoke(list);
        UiNode node = composer.emit("column");
        node.modifier = modifier;
        // All items compose here, where LazyColumn composes only those in view.
        for (int i = 0; i < list.keys.size(); i++) {
            Object key = list.keys.get(i);
            composer.startMovableGroup(-1, key == null ? i : key);
            list.contents.get(i).invoke(composer, 0);
            composer.endMovableGroup();
        }
        composer.endGroup(true);
    }

    /** MaterialTheme: the light or dark colour scheme for the content. */
    public static void theme(boolean dark, ComposableContent content, UiComposer composer, int changed) {
        // Left in the host's map after the content, unlike MaterialTheme, which provides it to its
        // content only.
        composer.host.locals.put(ThemeLocals.COLOR_PALETTE, dark ? ColorPalette.DARK : ColorPalette.LIGHT);
        content.invoke(composer, 0);
    }
}
