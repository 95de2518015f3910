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
    public final byte action;
    public final SessionViewModel viewModel;

    public ActionDispatcher(SessionViewModel viewModel, byte action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        boolean defaultResult = false;
        final SessionViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                MutableStateFlow frameSink = viewModel.logLines;
                List emptyLog = CollectionsKt.emptyList();
                // getClass() here serves only as a null check. It throws NullPointerException if
                // the field is null.
                frameSink.getClass();
                frameSink.setValue((Object) emptyLog);
                return Unit.INSTANCE;
            case 1:
                ScreenState currentScreen = (ScreenState) viewModel.screenStateFlow.getValue();
                return Intrinsics.areEqual(currentScreen, InSessionState.INSTANCE) || Intrinsics.areEqual(currentScreen, ConnectingState.INSTANCE) ? true : defaultResult;
            case 2:
                boolean current = (Boolean) viewModel.soundMuted.getValue();
                boolean toggled = !current;

                MutableStateFlow mutableStateFlow = viewModel.soundMuted;
                Boolean toggledBoxed = toggled;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue((Object) toggledBoxed);

                final HostAudioPlayer frameTracker = viewModel.audioPlayer;
                // Frames are dropped while connecting is true, and switching it on also empties
                // the pending queue.
                frameTracker.muted = toggled;
                if (!current) {
                    frameTracker.queue.clear();
                }
                // Playback follows the state from before the toggle
                long currentNativeHandle = viewModel.nativeHandle;
                // A handle of 0 means there is no native session, so each native call is skipped.
                if (currentNativeHandle != 0) {
                    RdNative.setAudioPlayback(currentNativeHandle, current);
                }
                return Unit.INSTANCE;
            case 3:
                boolean currentState = (Boolean)viewModel.ctrlAsCmd.getValue();
                boolean enabled = !currentState;

                MutableStateFlow _foreground = viewModel.ctrlAsCmd;

                Boolean enabledBoxed = enabled;
                _foreground.getClass();
                _foreground.setValue((Object) enabledBoxed);
                long _nativeHandle = viewModel.nativeHandle;
                if (_nativeHandle != 0) {
                    RdNative.setCtrlAsCmd(_nativeHandle, enabled);
                }

                // The background task receives the new value, as the native call does.
                BuildersKt.launch(Coroutines.scopeOf(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(viewModel, enabled, null, (byte) 7));
                // !currentState equals enabled, so the message matches the new state.
                String message = !currentState ? "Ctrl как Cmd: включено" : "Ctrl как Cmd: выключено";

                viewModel.appendLog(message, "");
                return Unit.INSTANCE;

            case 4:
                viewModel.showError();

                return Unit.INSTANCE;
            case 5:
                return viewModel.nativeHandle;
            case 6:
                // Cases 6 and 10 do nothing unless a session request is stored.
                EndpointInfo reqApproved = (EndpointInfo)viewModel.sessionRequest.getValue();
                if (reqApproved != null) {
                    MutableStateFlow frameSink_2 = viewModel.screenState;
                    ScreenStates connectingScreen = ScreenStates.IDLE;
                    frameSink_2.getClass();
                    frameSink_2.setValue((Object) connectingScreen);
                    viewModel.connect(reqApproved);
                }

                return Unit.INSTANCE;
            case 7:
                viewModel.showError();

                return Unit.INSTANCE;
            case 8:
                return viewModel.nativeHandle;
            case 9:
                MutableStateFlow frameSink_3 = viewModel.pendingDialog;
                HostPrompt pendingDialog = (HostPrompt)frameSink_3.getValue();
                EndpointInfo requestState = (EndpointInfo)viewModel.sessionRequest.getValue();
                if (pendingDialog != null && requestState != null) {
                    // The dialog is cleared before trustHost, so it closes whatever the call
                    // returns.
                    frameSink_3.setValue(null);
                    String fingerprint = pendingDialog.fingerprint;
                    String host = pendingDialog.host;

                    String filesPath = viewModel.filesPath;
                    // Throws NullPointerException before the native call if filesPath is null.
                    filesPath.getClass();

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

                    MutableStateFlow frameSink_4 = viewModel.screenState;
                    // Only a saved host key leads to a connection attempt. Failure shows the error
                    // screen instead.
                    if (trusted) {
                        ScreenStates trustedScreen = ScreenStates.IDLE;
                        frameSink_4.getClass();
                        frameSink_4.setValue((Object) trustedScreen);
                        viewModel.connect(requestState);
                    } else {
                        ErrorResult error = new ErrorResult(new UiMessage(R.string.error_host_key_save_failed));
                        frameSink_4.getClass();
                        frameSink_4.setValue((Object) error);
                    }

                }
                return Unit.INSTANCE;
            case 10:
                EndpointInfo currentState_2 = (EndpointInfo)viewModel.sessionRequest.getValue();
                if (currentState_2 != null) {
                    MutableStateFlow frameSink_5 = viewModel.screenState;
                    ScreenStates retryScreen = ScreenStates.IDLE;
                    frameSink_5.getClass();
                    frameSink_5.setValue((Object) retryScreen);
                    viewModel.connect(currentState_2);
                }
                return Unit.INSTANCE;
            case 11:
                long currentHandle = viewModel.nativeHandle;
                if (currentHandle != 0) {
                    RdNative.requestKeyframe(currentHandle);
                }
                return Unit.INSTANCE;
            case 12:
                long currentHandle_2 = viewModel.nativeHandle;
                if (currentHandle_2 != 0) {
                    RdNative.decoderStopped(currentHandle_2);
                }
                return Unit.INSTANCE;
            case 13:
                return viewModel.nativeHandle;
            // Any other byte, including negatives and values above 13, turns host audio off and
            // logs a warning.
            default:
                long nativeHandle = viewModel.nativeHandle;
                if (nativeHandle != 0) {
                    RdNative.setAudioPlayback(nativeHandle, false);
                }

                viewModel.appendLog("Звук хоста недоступен на этом устройстве", "[WARN]");

                return Unit.INSTANCE;
        }
    }


}
