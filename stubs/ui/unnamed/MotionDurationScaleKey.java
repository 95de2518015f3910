// Stand-in for Compose ui MotionDurationScale.Key: the coroutine-context key of FloatKeyed (MotionDurationScale).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class MotionDurationScaleKey implements CoroutineContext.Key<FloatKeyed> {
    public static final MotionDurationScaleKey INSTANCE = new MotionDurationScaleKey();
}
