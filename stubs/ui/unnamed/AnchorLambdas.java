// Stand-in for material3's small anchored-drag lambdas, one class by kind: 0 = the state's anchors ({ anchors }),
// 12 = the swipe-to-dismiss velocity threshold, 125 dp in pixels of the Coordinator's density.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnchorLambdas implements Function0 {
    public final Object owner;
    public final byte kind;

    public AnchorLambdas(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ((AnchorState) owner).anchors;
        }
        return ((Coordinator) owner).density.toPx(125.0f);
    }
}
