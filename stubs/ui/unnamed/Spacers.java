// Stand-in for Compose Spacer.
package unnamed;

public final class Spacers {
    public static void spacer(UiComposer composer, UiModifier modifier) {
        UiNode node = composer.emit("spacer");
        node.modifier = modifier;
        composer.endGroup(true);
    }
}
