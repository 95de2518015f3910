// Stand-in for Compose Box: box measure policy and the childless Box(modifier).
package unnamed;

public final class Boxes {
    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(null, alignment);
    }

    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        UiNode node = composer.emit("box");
        node.modifier = modifier;
        composer.endGroup(true);
    }
}
