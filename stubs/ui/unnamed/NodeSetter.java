// Stand-in for the Compose node property setters (ComposeUiNode.Set*): writes one property of a UiNode.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2 {
    private final int which;

    NodeSetter(int which) {
        this.which = which;
    }

    @Override
    public Object invoke(Object target, Object value) {
        UiNode node = (UiNode) target;
        switch (which) {
            case 0:
                node.measurePolicy = value;
                // The role label is derived from the policy's class; the library's setter only
                // stores the measure policy.
                if (value instanceof RowPolicy) {
                    node.role = "row";
                } else if (value instanceof ColumnPolicy) {
                    node.role = "column";
                } else {
                    node.role = "box";
                }
                break;
            case 1:
                node.locals = (LocalsMap) value;
                break;
            case 2:
                node.keyHash = (Integer) value;
                break;
            default:
                node.modifier = (UiModifier) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
