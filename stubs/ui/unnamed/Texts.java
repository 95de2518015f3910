// Stand-in for Compose material3 Text: a node carrying its text.
package unnamed;

public final class Texts {
    /**
     * Ignores every argument except text and modifier.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, TextAlignment align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, UiComposer composer, int changed, int changed1, int mask) {
        UiNode node = composer.emit("text");
        node.text = text;
        node.modifier = modifier;
        composer.endGroup(true);
    }
}
