// Stand-in for Compose ComposeUiNode.Companion: the layout-node constructor and property setters.
package unnamed;

public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory("box");
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_LOCALS = new NodeSetter(1);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3);
}
