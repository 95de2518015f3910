// Stand-in for Compose Modifier.clip.
package unnamed;

public final class Surfaces {
    public static UiModifier clip(UiModifier modifier, Object shape) {
        return ModifierElement.on(modifier, "clip", shape);
    }
}
