package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Cancels the job that held the slot before and waits for it to end; then frees the slot if it is
 * still this job's. (completion and kind are the compiled lambda's constructor arguments, unused.)
 */
class SequencedBlock(private val previous: Job?, private val slot: JobSlot, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            previous?.cancelAndJoin()
        } finally {
            slot.current.compareAndSet(scope.coroutineContext[Job], null)
        }
    }
}
