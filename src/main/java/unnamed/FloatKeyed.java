/*
 * Coroutine context element carrying a scale factor, filed under MotionDurationScaleKey.INSTANCE
 * by default.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FloatKeyed extends CoroutineContext.Element {
    @Override // kotlin.coroutines.CoroutineContext.Element
    default CoroutineContext.Key getKey() {
        return MotionDurationScaleKey.INSTANCE;
    }

    float getScaleFactor();
}
