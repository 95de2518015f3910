package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.mivovia.android.R

/**
 * The live session dropped: the old native session is closed and the same host is connected
 * again after a pause that grows with each attempt (1, 2, 4, 8 s). A returning network
 * (reconnectIfPending) cuts the pause short. After MAX_ATTEMPTS the session ends with an error.
 * (completion and kind are the compiled lambda's constructor arguments, unused.)
 */
class ReconnectJob(private val vm: SessionViewModel, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val attempt: Int
        synchronized(vm.reconnectState) {
            vm.reconnectState.retrying = true
            vm.reconnectState.attempts += 1
            attempt = vm.reconnectState.attempts
        }
        val handle = vm.nativeHandle
        vm.nativeHandle = 0L
        if (handle != 0L) Thread(NativeDisconnect(handle, 1.toByte())).start()
        vm.decoder.runOnDecoderThread(ReleaseAction(vm.decoder, 1.toByte()))
        vm.connector.release()
        if (attempt > MAX_ATTEMPTS) {
            vm.resetSession()
            vm.appendLog("Переподключиться не удалось", "[ERROR]")
            vm.handleError(UiMessage(R.string.status_connection_closed))
            return
        }
        vm.restoring.value = true
        vm.screenState.value = ConnectingState.INSTANCE
        val pause = 1000L shl (attempt - 1)
        vm.appendLog("Связь потеряна, переподключение через ${pause / 1000} с (попытка $attempt)", "[WARN]")
        vm.pendingJob?.cancel(null)
        vm.pendingJob = scope.launch {
            delay(pause)
            vm.pendingJob = null
            vm.reconnectIfPending()
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 4
    }
}
