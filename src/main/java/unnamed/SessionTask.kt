package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the "Ctrl as Cmd" toggle for later sessions.
 * (completion and kind are the compiled lambda's constructor arguments, unused.)
 */
class SessionTask(private val vm: SessionViewModel, private val enabled: Boolean, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { vm.settings.ctrlAsCmd = enabled }
    }
}
