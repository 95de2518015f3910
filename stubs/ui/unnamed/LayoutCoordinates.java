// Stand-in for Compose ui LayoutCoordinates; no member is called (nothing is measured).
package unnamed;

public interface LayoutCoordinates {}
