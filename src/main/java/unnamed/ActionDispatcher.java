/*
 * Runs one session operation on a SessionViewModel each time it is invoked, with the operation
 * fixed at construction by the action byte. The branches read and write the view model's state
 * flows (log lines, mute and Ctrl-as-Cmd flags, screen state, pending host prompt) and call into
 * RdNative. Every RdNative call that takes the native handle is skipped while that handle is zero.
 * Apart from its two constructor arguments the instance keeps no state, so it can be invoked any
 * number of times.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.mivovia.android.R;
import ru.mivovia.android.RdNative;

/**
 * One Action type covering several view-model operations, chosen by the action byte. Case 1
 * returns a Boolean, and cases 5, 8 and 13 return the native handle as a Long. The other cases
 * return Unit.INSTANCE.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Bytes 0 to 13 have their own cases, and any other value,
     * negatives included, falls to the default branch.
     */
    public final byte action;
    public final SessionViewModel viewModel;

    public ActionDispatcher(SessionViewModel viewModel, byte action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        // Read only by case 1, as the result when the screen is neither in session nor connecting.
        boolean defaultResult = false;
        final SessionViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                MutableStateFlow logLines = viewModel.logLines;
                List emptyLog = CollectionsKt.emptyList();
                // The getClass() calls here and below throw NullPointerException on a null
                // reference before any state is written.
                logLines.getClass();
                logLines.setValue((Object) emptyLog);
                return Unit.INSTANCE;
            case 1:
                ScreenState currentScreen = (ScreenState) viewModel.screenStateFlow.getValue();
                return Intrinsics.areEqual(currentScreen, InSessionState.INSTANCE) || Intrinsics.areEqual(currentScreen, ConnectingState.INSTANCE) ? true : defaultResult;
            case 2:
                // current is the muted flag from before this call; each later step in this case
                // uses either it or its inverse.
                boolean current = (Boolean) viewModel.soundMuted.getValue();
                boolean toggled = !current;

                MutableStateFlow soundMutedState = viewModel.soundMuted;
                Boolean toggledBoxed = toggled;
                soundMutedState.getClass();
                soundMutedState.setValue((Object) toggledBoxed);

                final HostAudioPlayer audioPlayer = viewModel.audioPlayer;
                // Packets are dropped while muted is true, and switching it on also empties
                // the pending queue.
                audioPlayer.muted = toggled;
                if (!current) {
                    audioPlayer.queue.clear();
                }
                // Playback follows the state from before the toggle
                long currentNativeHandle = viewModel.nativeHandle;
                if (currentNativeHandle != 0) {
                    RdNative.setAudioPlayback(currentNativeHandle, current);
                }
                return Unit.INSTANCE;
            case 3:
                boolean currentState = (Boolean)viewModel.ctrlAsCmd.getValue();
                boolean enabled = !currentState;

                MutableStateFlow ctrlAsCmdState = viewModel.ctrlAsCmd;

                Boolean enabledBoxed = enabled;
                ctrlAsCmdState.getClass();
                ctrlAsCmdState.setValue((Object) enabledBoxed);
                // Only the native update depends on a live handle; the flow change, the
                // SessionTask launch and the log line happen either way.
                long handle = viewModel.nativeHandle;
                if (handle != 0) {
                    RdNative.setCtrlAsCmd(handle, enabled);
                }

                // Launched in the view model's coroutine scope with the new value; invoke does not
                // wait for it.
                BuildersKt.launch(Coroutines.scopeOf(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(viewModel, enabled, null, (byte) 7));
                // !currentState equals enabled, so the log line names the new state.
                String message = !currentState ? "Ctrl как Cmd: включено" : "Ctrl как Cmd: выключено";

                viewModel.appendLog(message, "");
                return Unit.INSTANCE;

            case 4:
                viewModel.showError();

                return Unit.INSTANCE;
            case 5:
                return viewModel.nativeHandle;
            case 6:
                // With no stored session request nothing happens; otherwise the screen returns to
                // IDLE before connect is called with that same request.
                EndpointInfo reconnectRequest = (EndpointInfo)viewModel.sessionRequest.getValue();
                if (reconnectRequest != null) {
                    MutableStateFlow reconnectScreenState = viewModel.screenState;
                    ScreenStates idleScreen = ScreenStates.IDLE;
                    reconnectScreenState.getClass();
                    reconnectScreenState.setValue((Object) idleScreen);
                    viewModel.connect(reconnectRequest);
                }

                return Unit.INSTANCE;
            case 7:
                viewModel.showError();

                return Unit.INSTANCE;
            case 8:
                return viewModel.nativeHandle;
            case 9:
                MutableStateFlow pendingDialogState = viewModel.pendingDialog;
                // Both a pending host prompt and a stored request are required; if either is
                // missing the call changes nothing.
                HostPrompt pendingDialog = (HostPrompt)pendingDialogState.getValue();
                EndpointInfo request = (EndpointInfo)viewModel.sessionRequest.getValue();
                if (pendingDialog != null && request != null) {
                    // The prompt is cleared before the native call, so a repeated invoke finds it
                    // null and does nothing, even after a failed save.
                    pendingDialogState.setValue(null);
                    String fingerprint = pendingDialog.fingerprint;
                    String host = pendingDialog.host;

                    String filesPath = viewModel.filesPath;
                    filesPath.getClass();

                    // The Boolean result decides the log text, its tag and the next screen.
                    boolean trusted = RdNative.trustHost(filesPath, host, fingerprint);

                    String logMsg;
                    if (trusted) {
                        logMsg = "Ключ хоста сохранён";
                    } else {
                        logMsg = "Не удалось сохранить ключ хоста";
                    }

                    String logTag;
                    if (trusted) {
                        logTag = "[OK]";
                    } else {
                        logTag = "[ERROR]";
                    }
                    viewModel.appendLog(logMsg, logTag);

                    MutableStateFlow trustScreenState = viewModel.screenState;
                    if (trusted) {
                        ScreenStates trustedScreen = ScreenStates.IDLE;
                        trustScreenState.getClass();
                        trustScreenState.setValue((Object) trustedScreen);
                        // A reconnect is attempted only after the key is saved; on failure the
                        // screen shows an ErrorResult with the save-failed string instead.
                        viewModel.connect(request);
                    } else {
                        ErrorResult error = new ErrorResult(new UiMessage(R.string.error_host_key_save_failed));
                        trustScreenState.getClass();
                        trustScreenState.setValue((Object) error);
                    }

                }
                return Unit.INSTANCE;
            case 10:
                // Same steps as case 6: reset to IDLE and reconnect with the stored request, or do
                // nothing without one.
                EndpointInfo retryRequest = (EndpointInfo)viewModel.sessionRequest.getValue();
                if (retryRequest != null) {
                    MutableStateFlow retryScreenState = viewModel.screenState;
                    ScreenStates retryScreen = ScreenStates.IDLE;
                    retryScreenState.getClass();
                    retryScreenState.setValue((Object) retryScreen);
                    viewModel.connect(retryRequest);
                }
                return Unit.INSTANCE;
            case 11:
                long currentHandle = viewModel.nativeHandle;
                // A zero handle turns this case and case 12 into no-ops.
                if (currentHandle != 0) {
                    RdNative.requestKeyframe(currentHandle);
                }
                return Unit.INSTANCE;
            case 12:
                long sessionHandle = viewModel.nativeHandle;
                if (sessionHandle != 0) {
                    RdNative.decoderStopped(sessionHandle);
                }
                return Unit.INSTANCE;
            case 13:
                return viewModel.nativeHandle;
            default:
                // Reached for any byte outside 0 to 13. Host audio playback is switched off
                // natively when a session exists, and the warning is logged either way.
                long nativeHandle = viewModel.nativeHandle;
                if (nativeHandle != 0) {
                    RdNative.setAudioPlayback(nativeHandle, false);
                }

                viewModel.appendLog("Звук хоста недоступен на этом устройстве", "[WARN]");

                return Unit.INSTANCE;
        }
    }


}
