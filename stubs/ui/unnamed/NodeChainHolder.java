// Stand-in for Compose ui NodeChain: the first and last modifier nodes of a layout node.
package unnamed;

public final class NodeChainHolder {
    public Object head;
    public Object tail;
}
