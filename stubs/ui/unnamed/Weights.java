// Stand-in for Compose RowScope/ColumnScope.weight(1f).
package unnamed;

public final class Weights {
    public static UiModifier fill(UiModifier modifier) {
        return ModifierElement.on(modifier, "weight", 1.0f);
    }
}
