// Stand-in for Compose ui SubcomposeLayoutState.PrecomposedSlotHandle; no member is called.
package unnamed;

public interface NodePlaceable {}
