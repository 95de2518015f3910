// Stand-in for the Compose ui lookahead-pass state of one child: whether it is detached from its parent's pass.
package unnamed;

public final class NodeState {
    public boolean detached;
}
