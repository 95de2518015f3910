// Stand-in for androidx SavedStateRegistryOwner (only its type is used).
package unnamed;

public interface TreeOwner {
}
