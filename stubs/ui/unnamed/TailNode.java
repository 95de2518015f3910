// Stand-in for Compose ui NodeChain's tail node.
package unnamed;

public class TailNode extends ModifierNode {
}
