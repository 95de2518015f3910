// Stand-in for Compose material3 OutlinedTextField: a node with value, label, onValueChange and keyboard actions.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    /**
     * Ignores style, placeholder, icons, keyboard options and line limits; the label becomes its
     * children's joined text instead of a composable slot.
     */
    public static void outlinedField(String value, Function1 onValueChange, UiModifier modifier, boolean readOnly, TextStyleSpec style, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, KeyboardConfig keyboard, KeyboardActionsConfig actions, boolean singleLine, int maxLines, int minLines, RoundedShape shape, Object colors, UiComposer composer, int changed, int changed1, int mask) {
        UiNode node = composer.emit("field");
        node.text = value;
        node.onChange = onValueChange;
        node.onDone = actions == null ? null : actions.onDone;
        node.enabled = !readOnly;
        node.modifier = modifier;
        if (label instanceof ComposableContent) {
            ((ComposableContent) label).invoke(composer, 0);
            StringBuilder sb = new StringBuilder();
            for (UiNode child : node.children) {
                if (child.text != null) {
                    sb.append(child.text);
                }
            }
            node.label = sb.toString();
            node.children.clear();
        }
        composer.endGroup(true);
    }
}
