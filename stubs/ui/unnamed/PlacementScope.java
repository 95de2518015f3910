// Stand-in for Compose ui Placeable.PlacementScope (nothing is placed: no implementation in the engine).
package unnamed;

public interface PlacementScope {
    void place(Placeable placeable, int x, int y);
}
