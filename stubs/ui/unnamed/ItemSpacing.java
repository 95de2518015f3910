// Stand-in for Compose Arrangement.Vertical (type only).
package unnamed;

public interface ItemSpacing {
}
