// Stand-in for Compose LazyListState: the modifiers and objects the lazy list reads from it.
package unnamed;

public final class ListState {
    public UiModifier remeasurementModifier = EmptyModifier.INSTANCE;
    public UiModifier awaitLayoutModifier = EmptyModifier.INSTANCE;
    public Object beyondBoundsInfo;
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public Object interactionSource;
    public Object prefetchState;

    /** Stand-in for LazyLayoutItemAnimator as the list reads it: its modifier. */
    public static final class ItemAnimator {
        public UiModifier modifier = EmptyModifier.INSTANCE;
    }
}
