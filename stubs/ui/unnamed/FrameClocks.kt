// Stand-in for Compose MonotonicFrameClock (coroutineContext.monotonicFrameClock): nothing is drawn, so the one
// clock gives a frame every 16 ms.
package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext): FrameClocks = this

    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(16L)
        return onFrame(System.nanoTime())
    }
}
