// Stand-in for Compose lazyLayoutBeyondBoundsModifier: nothing is laid out beyond bounds, the modifier stays.
package unnamed;

public final class LazySupport {
    public static UiModifier beyondBounds(UiModifier modifier, ListBeyondBounds state, Object info, LayoutDirection direction, Orientation orientation, boolean enabled,
            UiComposer composer, int changed) {
        return modifier;
    }
}
