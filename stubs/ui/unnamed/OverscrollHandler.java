// Stand-in for Compose foundation OverscrollEffect (type only).
package unnamed;

public interface OverscrollHandler {
}
