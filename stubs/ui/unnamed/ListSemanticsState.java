// Stand-in for Compose LazyLayoutSemanticState (type only).
package unnamed;

public interface ListSemanticsState {
}
