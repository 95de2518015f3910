// Stand-in for Compose material3 Card: a node holding its content.
package unnamed;

public final class Cards {
    public static void card(UiModifier modifier, RoundedShape shape, CardColorsSpec colors, Object border, CardElevationSpec elevation, ComposableContent content, UiComposer composer, int changed, int mask) {
        UiNode node = composer.emit("card");
        node.modifier = modifier;
        content.invoke(ColumnScope.INSTANCE, composer, 0);
        composer.endGroup(true);
    }
}
