// Stand-in for material3 internal AnchoredDraggableState: the current value, the anchors and the thresholds it was
// made with; it is also the scope an anchored drag runs in.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnchorState {
    public Object currentValue;
    public Object anchors;
    public final Function1 positionalThreshold;
    public final Function0 velocityThreshold;
    public final Function1 confirmValueChange;

    public AnchorState(Object initialValue, Function1 positionalThreshold, Function0 velocityThreshold, Function1 confirmValueChange) {
        this.currentValue = initialValue;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.confirmValueChange = confirmValueChange;
    }
}
