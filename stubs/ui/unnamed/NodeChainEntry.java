// Stand-in for a child delegate of Compose ui's lookahead pass, with the state it marks.
package unnamed;

public final class NodeChainEntry {
    public final NodeState state = new NodeState();
}
