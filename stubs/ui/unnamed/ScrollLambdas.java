// Stand-in for Compose foundation ScrollingLogic's performScrollForOverscroll lambda (kind 8): dispatches the delta
// (a packed Offset) as user-input nested scroll through the owner's outer scroll scope; returns what was consumed.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollLambdas implements Function1 {
    public final DraggableScrollState owner;
    public final byte kind;

    public ScrollLambdas(DraggableScrollState owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        return owner.dispatchNestedScroll(owner.outerStateScope, (Long) delta, 1);
    }
}
