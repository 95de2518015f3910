// Stand-in for Compose foundation Orientation.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
