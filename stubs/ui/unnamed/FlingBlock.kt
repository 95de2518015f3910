// Stand-in for Compose foundation ScrollingLogic's fling block: nothing is animated, so the fling consumes no
// velocity and the available velocity stays as it is.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class FlingBlock(
    private val owner: DraggableScrollState,
    private val available: Ref.LongRef,
    private val velocity: Long,
    completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
    }
}
