// Stand-in for Compose ui NestedScrollDispatcher: the nested-scroll node it is attached to, if any.
package unnamed;

public final class NestedDispatcher {
    public NestedConnectionNode connectionNode;
}
