// Stand-in for the R8-inlined call of kotlinx Flow.first(): the first value of the flow.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object CoroutineHelper {
    suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()
}
