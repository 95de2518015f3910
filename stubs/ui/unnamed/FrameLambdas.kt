// Stand-in for the last frame lambda of Compose's UpdatableAnimationState.animateToZero (kind 16): snaps the value
// to zero and hands the change to onValue.
package unnamed

class FrameLambdas(
    private val state: Animatable,
    private val onValue: ValueConsumer,
    private val kind: Byte,
) : (Long) -> Unit {

    override fun invoke(frameTimeNanos: Long) {
        val delta = state._value
        state._value = 0.0f
        onValue(delta)
    }
}
