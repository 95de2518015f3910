// Stand-in for Compose RowScope/ColumnScope.weight(1f).
package unnamed;

public final class Weights {
    public static UiModifier fill(UiModifier modifier) {
        return ModifierElement.on(modifier, "weight", 1.0f);
    }

    /** RowScope.weight(1f) on an empty modifier. */
    public static UiModifier fill() {
        return fill(EmptyModifier.INSTANCE);
    }
}
