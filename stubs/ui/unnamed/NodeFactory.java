// Stand-in for the Compose node factory (ComposeUiNode.Constructor): makes a UiNode.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0 {
    final String role;

    NodeFactory(String role) {
        this.role = role;
    }

    @Override
    public Object invoke() {
        return new UiNode(role);
    }
}
