// Stand-in for Compose ui DelegatableNode (a Modifier.Node); no member is called.
package unnamed;

public interface DelegatableNode {}
