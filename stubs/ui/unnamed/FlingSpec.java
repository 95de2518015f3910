// Stand-in for Compose FlingBehavior (type only).
package unnamed;

public interface FlingSpec {
}
