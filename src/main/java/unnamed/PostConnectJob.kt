package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a fresh connection (not a reconnect) the host goes first in the connection log.
 * (completion and kind are the compiled lambda's constructor arguments, unused.)
 */
class PostConnectJob(private val vm: SessionViewModel, private val endpoint: EndpointInfo, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { vm.logStore.add(endpoint) }
    }
}
