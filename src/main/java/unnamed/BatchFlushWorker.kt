/*
 * Runs an endless throttled flush loop: each pass derives a wait from the last flush time and the
 * shared Throttle state, and when none remains it records the flush time, reads one value and
 * flushes up to ten entry ids on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class BatchFlushWorker(
    private val flushState: FlushState,
    private val source: ValueSource,
    private val entries: List<CodecSpecificData>,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val last = flushState.lastFlushMillis
            val now = System.currentTimeMillis()
            val throttle = Throttle.state
            // wait until the last flush is a minute old and the throttle allows another run
            val wait = Math.max(
                if (last == 0L) 0L else (last + 60000L - now).coerceIn(0L, 60000L),
                if (throttle.busy) 5000L
                else if (throttle.lastMillis == 0L) 0L
                else (throttle.lastMillis + 60000L - now).coerceIn(0L, 60000L)
            )
            if (wait <= 0L) {
                flushState.markFlushed(System.currentTimeMillis().also { flushState.lastFlushMillis = it })
                val value: String = source.values.first()
                val ids = entries.map { (it.id as Number).toLong() }
                // The sort runs under the flushState lock because its comparator is built from
                // that state.
                val selected = synchronized(flushState) {
                    ids.sortedWith(CompareLambdas(flushState, 2.toByte())).take(10)
                }
                withContext(Dispatchers.IO, FlushBlock(value, name, selected, flushState, null))
                continue
            }
            // Sleeping at most 5000 ms means the times and throttle state are checked again at
            // least every five seconds.
            delay(Math.min(wait, 5000L))
        }
    }
}
