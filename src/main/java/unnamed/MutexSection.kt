/*
 * When invoked, it calls AnchoredDraggableKt.restartable with two wrappers built from the anchored
 * state and the stored block.
 */
package unnamed

// concretion of suspend function lambda
class MutexSection(
    private val anchoredDraggableState: AnchorState,
    private val block: Function3<Any?, Any?, Any?, Any?>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val state = anchoredDraggableState
        androidx.compose.material3.internal.AnchoredDraggableKt.restartable(
            AnchorLambdas(state, 0.toByte()),
            SuspendBlocks(block, state, null, 2.toByte())
        )
    }
}
