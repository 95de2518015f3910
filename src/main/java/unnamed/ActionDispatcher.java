package unnamed;

import ru.mivovia.android.RdNative;

/**
 * One Action type covering several view-model operations, chosen by the action byte. Case 1
 * returns a Boolean, and cases 5, 8 and 13 return the native handle as a Long. The other cases
 * return Unit.a.
 */
public final class ActionDispatcher implements Action {
    public final byte action;
    public final SessionViewModel viewModel;

    public ActionDispatcher(SessionViewModel viewModel, byte action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object execute() {
        byte action = this.action;
        boolean defaultResult = false;
        final SessionViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                FrameSink frameSink = viewModel.logLines;
                EmptyList emptyLog = EmptyList.d;
                // getClass() here serves only as a null check. It throws NullPointerException if
                // the field is null.
                frameSink.getClass();
                frameSink.updateState(null, (Object) emptyLog);
                return Unit.a;
            case 1:
                ScreenState currentScreen = (ScreenState) viewModel.screenStateFlow.state.getValue();
                return Intrinsics.q(currentScreen, ConnectedScreen.INSTANCE) || Intrinsics.q(currentScreen, ReconnectingScreen.INSTANCE) ? true : defaultResult;
            case 2:
                boolean current = (Boolean) viewModel.connecting.getValue();
                boolean toggled = !current;

                FrameSink mutableStateFlow = viewModel.connecting;
                Boolean toggledBoxed = toggled;
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, (Object) toggledBoxed);

                final FrameTracker frameTracker = viewModel.tracker;
                // Frames are dropped while connecting is true, and switching it on also empties
                // the pending queue.
                frameTracker.dropping = toggled;
                if (!current) {
                    frameTracker.pending.clear();
                }
                // Playback follows the state from before the toggle
                long currentNativeHandle = viewModel.nativeHandle;
                // A handle of 0 means there is no native session, so each native call is skipped.
                if (currentNativeHandle != 0) {
                    RdNative.setAudioPlayback(currentNativeHandle, current);
                }
                return Unit.a;
            case 3:
                boolean currentState = (Boolean)viewModel.foreground.getValue();
                boolean enabled = !currentState;

                FrameSink _foreground = viewModel.foreground;

                Boolean enabledBoxed = enabled;
                _foreground.getClass();
                _foreground.updateState(null, (Object) enabledBoxed);
                long _nativeHandle = viewModel.nativeHandle;
                if (_nativeHandle != 0) {
                    RdNative.setCtrlAsCmd(_nativeHandle, enabled);
                }

                // The background task receives the new value, as the native call does.
                Coroutines.launch(Coroutines.scopeOf(this.viewModel), null, null, new SessionTask(viewModel, enabled, null, (byte) 7), 3);
                // !currentState equals enabled, so the message matches the new state.
                String message = !currentState ? "Ctrl как Cmd: включено" : "Ctrl как Cmd: выключено";

                viewModel.appendLog(message, "");
                return Unit.a;

            case 4:
                viewModel.showError();

                return Unit.a;
            case 5:
                return viewModel.nativeHandle;
            case 6:
                // Cases 6 and 10 do nothing unless a session request is stored.
                EndpointInfo reqApproved = (EndpointInfo)viewModel.sessionRequest.getValue();
                if (reqApproved != null) {
                    FrameSink frameSink_2 = viewModel.screenState;
                    ConnectingScreen connectingScreen = ConnectingScreen.INSTANCE;
                    frameSink_2.getClass();
                    frameSink_2.updateState(null, (Object) connectingScreen);
                    viewModel.connect(reqApproved);
                }

                return Unit.a;
            case 7:
                viewModel.showError();

                return Unit.a;
            case 8:
                return viewModel.nativeHandle;
            case 9:
                FrameSink frameSink_3 = viewModel.pendingDialog;
                TrustPrompt pendingDialog = (TrustPrompt)frameSink_3.getValue();
                EndpointInfo requestState = (EndpointInfo)viewModel.sessionRequest.getValue();
                if (pendingDialog != null && requestState != null) {
                    // The dialog is cleared before trustHost, so it closes whatever the call
                    // returns.
                    frameSink_3.set(null);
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

                    FrameSink frameSink_4 = viewModel.screenState;
                    // Only a saved host key leads to a connection attempt. Failure shows the error
                    // screen instead.
                    if (trusted) {
                        ConnectingScreen trustedScreen = ConnectingScreen.INSTANCE;
                        frameSink_4.getClass();
                        frameSink_4.updateState(null, (Object) trustedScreen);
                        viewModel.connect(requestState);
                    } else {
                        ErrorScreen error = new ErrorScreen(new TextResource(2131361847));
                        frameSink_4.getClass();
                        frameSink_4.updateState(null, (Object) error);
                    }

                }
                return Unit.a;
            case 10:
                EndpointInfo currentState_2 = (EndpointInfo)viewModel.sessionRequest.getValue();
                if (currentState_2 != null) {
                    FrameSink frameSink_5 = viewModel.screenState;
                    ConnectingScreen retryScreen = ConnectingScreen.INSTANCE;
                    frameSink_5.getClass();
                    frameSink_5.updateState(null, (Object) retryScreen);
                    viewModel.connect(currentState_2);
                }
                return Unit.a;
            case 11:
                long currentHandle = viewModel.nativeHandle;
                if (currentHandle != 0) {
                    RdNative.requestKeyframe(currentHandle);
                }
                return Unit.a;
            case 12:
                long currentHandle_2 = viewModel.nativeHandle;
                if (currentHandle_2 != 0) {
                    RdNative.decoderStopped(currentHandle_2);
                }
                return Unit.a;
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

                return Unit.a;
        }
    }


}
