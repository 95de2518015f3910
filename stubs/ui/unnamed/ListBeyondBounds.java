// Stand-in for Compose LazyListBeyondBoundsState.
package unnamed;

public final class ListBeyondBounds {
    public final ListState state;

    /**
     * Only the state is kept, whereas Compose's version also reports item count, placed indices
     * and remeasure.
     */
    public ListBeyondBounds(ListState state) {
        this.state = state;
    }
}
