package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/**
 * Kind 8: the job a TimedOperation launches for the length of a press; it lasts until the release cancels it.
 */
class LaunchLambdas(
    @JvmField val tracker: PressTracker,
    completion: Continuation<Unit>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
