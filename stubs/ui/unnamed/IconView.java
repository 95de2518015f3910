// Stand-in for Compose material3 Icon: a node carrying its content description.
package unnamed;

public final class IconView {
    public static void draw(VectorIcon icon, String description, UiModifier modifier, long tint, UiComposer composer, int changed, int mask) {
        UiNode node = composer.emit("icon");
        node.text = description;
        node.label = icon == null ? null : icon.name;
        node.modifier = modifier;
        composer.endGroup(true);
    }
}
