package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A finished session counts once in the statistics, with its connected time.
 * (completion and kind are the compiled lambda's constructor arguments, unused.)
 */
class SessionStatsJob(private val vm: SessionViewModel, private val durationMs: Long, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { vm.settings.stats.addSession(durationMs) }
    }
}
