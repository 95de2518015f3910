/*
 * Handles one press: it stores the press value and start uptime on tracker, then runs a launched
 * job only while it waits for release. After a normal release, tracker is updated with the
 * negation of awaitRelease's result. If waiting throws, it cancels the job, updates with true and
 * rethrows.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimedOperation(
    private val tracker: PressTracker,
    private val pressValue: Int,
    private val coroutineScope: CoroutineScope,
) : suspend (PressScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressScope, offset: Offset) {
        val uptimeMillis = SystemClock.uptimeMillis()
        tracker.update(true)
        tracker.value = pressValue
        tracker.startMillis = uptimeMillis
        val job = coroutineScope.launch(block = LaunchLambdas(tracker, null, 8.toByte()))
        val released: Boolean
        try {
            released = scope.awaitRelease()
        } catch (e: Throwable) {
            job.cancel(null)
            SystemClock.uptimeMillis()
            tracker.update(true)
            throw e
        }
        job.cancel(null)
        SystemClock.uptimeMillis()
        tracker.update(!released)
    }
}
