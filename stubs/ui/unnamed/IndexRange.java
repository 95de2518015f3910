// Stand-in for Compose LazyItemScopeImpl: the two size states the lazy list sets up.
package unnamed;

public final class IndexRange {
    public IntState first;
    public IntState last;
}
