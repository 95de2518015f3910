// Stand-in for Compose material3 CircularProgressIndicator (centred).
package unnamed;

public final class Indicators {
    public static void loading(UiModifier modifier, UiComposer composer, int changed) {
        UiNode node = composer.emit("progress");
        node.modifier = modifier;
        composer.endGroup(true);
    }
}
