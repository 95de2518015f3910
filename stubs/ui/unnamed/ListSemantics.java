// Stand-in for Compose LazyLayoutSemanticState of a lazy list.
package unnamed;

public final class ListSemantics implements ListSemanticsState {
    public final ListState state;

    public ListSemantics(ListState state) {
        this.state = state;
    }
}
