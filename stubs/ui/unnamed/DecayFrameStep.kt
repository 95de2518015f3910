// Stand-in for the frame lambda of Compose's UpdatableAnimationState.animateToZero: moves the value along the
// vectorized spec towards zero (play time scaled by the duration scale) and hands the change to onValue.
package unnamed

import kotlin.math.roundToLong

class DecayFrameStep(
    private val state: Animatable,
    private val scale: Float,
    private val onValue: ValueConsumer,
) : (Long) -> Unit {

    override fun invoke(frameTimeNanos: Long) {
        if (state.lastFrameTimeNanos == Long.MIN_VALUE) {
            state.lastFrameTimeNanos = frameTimeNanos
        }
        val playTime = if (scale == 0.0f) 0L else ((frameTimeNanos - state.lastFrameTimeNanos) / scale).roundToLong()
        val newValue = state.vectorizedSpec.getValueFromNanos(playTime, state._value, 0.0f)
        state.lastFrameTimeNanos = frameTimeNanos
        val delta = state._value - newValue
        state._value = newValue
        onValue(delta)
    }
}
