package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.mivovia.android.SessionService

/**
 * Start of the view model: 0 starts the network monitor and loads "Ctrl as Cmd" from the settings;
 * 1 keeps SessionService running while a session is live (also while it reconnects) and stops it
 * when the session ends.
 * (completion is the compiled lambda's constructor argument, unused.)
 */
class InitCoroutine(private val vm: SessionViewModel, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            vm.networkMonitor.start()
            vm.ctrlAsCmd.value = withContext(Dispatchers.IO) { vm.settings.ctrlAsCmd }
            return
        }
        vm.screenState.collect { state ->
            val service = SessionService.sessionState
            val intent = Intent(vm.context, SessionService::class.java)
            if (state == InSessionState.INSTANCE) {
                if (!service.enabled) {
                    service.enabled = true
                    vm.context.startForegroundService(intent)
                }
            } else if (state != ConnectingState.INSTANCE && service.enabled) {
                service.enabled = false
                if (service.running) vm.context.stopService(intent)
            }
        }
    }
}
