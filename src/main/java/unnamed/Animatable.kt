/*
 * Moves a float value toward zero one frame at a time: each pass checks the magnitude, runs one
 * frame step, then calls afterFrame. isRunning blocks a second overlapping call, and the finally
 * block restores the initial frame time, a zero velocity and the idle flag even when the coroutine
 * is cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable(animationSpec: AnimSpec) {

    @JvmField
    val vectorizedSpec: VectorizedSpec = animationSpec.vectorize(Converters.FLOAT)

    @JvmField
    var isRunning = false

    @JvmField
    var lastFrameTimeNanos = Long.MIN_VALUE

    @JvmField
    var _value = 0f

    @JvmField
    var velocityVector = ZERO_VELOCITY

    suspend fun animateToZero(onValue: ValueConsumer, afterFrame: AfterFrameAction) {
        check(!isRunning) { "animateToZero called while previous animation is running" }
        // a zero scale means animations are disabled: only one frame step is taken
        val scale = coroutineContext[MotionDurationScaleKey.INSTANCE]?.scaleFactor ?: 1.0f
        isRunning = true
        try {
            do {
                // Checked before each frame, so a value such as 0.005 takes no step at all and
                // only reaches the final snap frame.
                if (abs(_value) < 0.01f) {
                    break
                }
                FrameClocks.of(coroutineContext).withFrameNanos(DecayFrameStep(this, scale, onValue))
                afterFrame()
            } while (scale != 0.0f)
            // snap whatever is left in one last frame
            if (abs(_value) != 0.0f) {
                FrameClocks.of(coroutineContext).withFrameNanos(FrameLambdas(this, onValue, 16.toByte()))
                afterFrame()
            }
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            velocityVector = ZERO_VELOCITY
            isRunning = false
        }
    }

    companion object {
        @JvmField
        val ZERO_VELOCITY = VelocityVector(0.0f)
    }
}
