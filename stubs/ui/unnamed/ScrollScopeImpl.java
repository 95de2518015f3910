// Stand-in for Compose foundation ScrollingLogic's NestedScrollScope: the scope a DraggableScrollState's scroll
// blocks run in; no member is called.
package unnamed;

public final class ScrollScopeImpl {
    public final DraggableScrollState owner;

    public ScrollScopeImpl(DraggableScrollState owner) {
        this.owner = owner;
    }
}
