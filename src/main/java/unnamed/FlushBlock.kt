package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One flush of a BatchFlushWorker, run on IO: marks the selected ids flushed now (for the given value and name),
 * holding the shared Throttle busy meanwhile. No native call exists for sending them.
 */
class FlushBlock(
    private val value: String,
    private val name: String,
    private val ids: List<Long>,
    private val flushState: FlushState,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val throttle = Throttle.state
        throttle.busy = true
        try {
            val now = System.currentTimeMillis()
            synchronized(flushState) {
                ids.forEach { flushState.flushedMillis[it] = now }
            }
        } finally {
            throttle.lastMillis = System.currentTimeMillis()
            throttle.busy = false
        }
    }
}
