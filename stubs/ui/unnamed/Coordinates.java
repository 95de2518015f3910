// Stand-in for Compose ui LayoutCoordinates: its size and the mapping of a local offset to window coordinates.
package unnamed;

public interface Coordinates {
    long size();

    long toWindow(long offset);
}
