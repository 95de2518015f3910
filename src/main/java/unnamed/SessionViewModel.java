package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.KeyEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import ru.mivovia.android.R;
import ru.mivovia.android.RdNative;
import ru.mivovia.android.SessionService;

/**
 * Holds one remote session's state for the UI. Each MutableStateFlow is written only here and exposed
 * read-only through its paired StateFlow.
 */
public final class SessionViewModel extends ContextHolder {
    public static final Regex FINGERPRINT_PATTERN = new Regex("got (RD1-[0-9A-Z-]+)");
    public final ConfigStore settings;
    public final LogStore logStore;
    public final String filesPath;
    public final RdDecoder decoder;
    public final Set hevcFailedEndpoints;
    public final Lazy hevcDecoder;
    public final Lazy h264Decoder;
    public final NetworkMonitor networkMonitor;
    public final Connector connector;
    public final HostAudioPlayer audioPlayer;
    public final MutableStateFlow soundMuted;
    public final StateFlow soundMutedFlow;
    public final MutableStateFlow ctrlAsCmd;
    public final StateFlow ctrlAsCmdFlow;
    public final MutableStateFlow tvHost;
    public final StateFlow tvHostFlow;
    /** True while host sound runs: SessionCallback sets it when it starts the host-audio thread, resetStates clears it. */
    public final MutableStateFlow hostSoundActive;
    public final StateFlow hostSoundActiveFlow;
    public final MutableStateFlow hostAudioStalled;
    public final StateFlow hostAudioStalledFlow;
    public final MutableStateFlow screenState;
    public final StateFlow screenStateFlow;
    public final MutableStateFlow logLines;
    public final StateFlow logLinesFlow;
    /** Boolean: the session runs directly rather than through the relay; null until connected. */
    public final MutableStateFlow directRoute;
    public final StateFlow directRouteFlow;
    public final MutableStateFlow statusCode;
    public final StateFlow statusCodeFlow;
    public final MutableStateFlow codecName;
    public final StateFlow codecNameFlow;
    public final MutableStateFlow pendingDialog;
    public final StateFlow pendingDialogFlow;
    public final MutableStateFlow sessionRequest;
    public final StateFlow sessionRequestFlow;
    /** Boolean: the stream option setting of the current session. */
    public final MutableStateFlow viewOnlyState;
    public final StateFlow viewOnlyStateFlow;
    public final AtomicInteger accessUnitCount;
    public final Gate firstFrameGate;

    public volatile boolean appVisible;
    public volatile long nativeHandle;
    /** Stage-1 options from the settings, written by StreamStartCoroutine before each connect. */
    public volatile boolean audioSinkEnabled;
    public volatile boolean syncOnConnect;
    public volatile Job pendingJob;
    /**
     * Connect, handleError and onCleared each bump this. Connect hands its new value to the stream
     * start coroutine.
     */
    public volatile int generation;
    public long sessionStartTime;
    /** The host video size of this session, from onCodec. */
    public int videoWidth;
    public int videoHeight;
    /** The host cursor; a RemoteView created later applies it. */
    public CursorShape cursorShape;
    public boolean pendingReset;
    public RemoteView remoteView;
    public final ReconnectState reconnectState;
    public final MutableStateFlow restoring;
    public final StateFlow restoringFlow;

    public SessionViewModel(Application application) {
        super(application);
        settings  = new ConfigStore(application);
        logStore  = LogStore.INSTANCE.get(application);
        this.filesPath = application.getFilesDir().getAbsolutePath();

        decoder  = new RdDecoder(new ActionDispatcher(this, (byte) 11), new Logger(this, (byte) 1),
                new FrameSource(this),
                new Logger(this, (byte) 2),
                new ActionDispatcher(this, (byte) 12));
        // Synchronized so endpoints can be added and removed from any thread; LinkedHashSet keeps
        // them in insertion order.
        hevcFailedEndpoints = Collections.synchronizedSet(new LinkedHashSet());
        hevcDecoder  = LazyKt.lazy(new DecoderProbe((byte) 4));
        h264Decoder = LazyKt.lazy(new DecoderProbe((byte) 5));

        Logger monitorListener = new Logger(this, (byte) 3);
        NetworkMonitor monitor = new NetworkMonitor();
        monitor.listener = monitorListener;
        monitor.connectivityManager = application.getSystemService(ConnectivityManager.class);
        monitor.state = new MonitorState((byte) 2);
        monitor.callback = new MonitorCallback(monitor);
        networkMonitor = monitor;

        connector = new Connector(application, new ActionDispatcher(this, (byte) 13));
        audioPlayer = new HostAudioPlayer(new ActionDispatcher(this, (byte) 14));

        soundMuted      = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        soundMutedFlow  = FlowKt.asStateFlow(soundMuted);
        ctrlAsCmd      = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        ctrlAsCmdFlow  = FlowKt.asStateFlow(ctrlAsCmd);
        tvHost           = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        tvHostFlow      = FlowKt.asStateFlow(tvHost);
        hostSoundActive       = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        hostSoundActiveFlow  = FlowKt.asStateFlow(hostSoundActive);
        hostAudioStalled       = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        hostAudioStalledFlow  = FlowKt.asStateFlow(hostAudioStalled);
        screenState      = StateFlowKt.MutableStateFlow(ScreenStates.IDLE);
        screenStateFlow = FlowKt.asStateFlow(screenState);
        logLines         = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        logLinesFlow    = FlowKt.asStateFlow(logLines);
        directRoute    = StateFlowKt.MutableStateFlow(null);
        directRouteFlow = FlowKt.asStateFlow(directRoute);
        statusCode       = StateFlowKt.MutableStateFlow(0);
        statusCodeFlow   = FlowKt.asStateFlow(statusCode);
        codecName       = StateFlowKt.MutableStateFlow("");
        codecNameFlow  = FlowKt.asStateFlow(codecName);
        pendingDialog    = StateFlowKt.MutableStateFlow(null);
        pendingDialogFlow= FlowKt.asStateFlow(pendingDialog);
        sessionRequest   = StateFlowKt.MutableStateFlow(null);
        sessionRequestFlow= FlowKt.asStateFlow(sessionRequest);
        viewOnlyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        viewOnlyStateFlow = FlowKt.asStateFlow(viewOnlyState);
        accessUnitCount = new AtomicInteger(0);

        BuildersKt.launch(Coroutines.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(this, null, (byte) 0));
        BuildersKt.launch(Coroutines.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(this, null, (byte) 1));

        firstFrameGate = new Gate((byte) 2);
        appVisible = true;
        reconnectState = new ReconnectState();
        restoring = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        restoringFlow = FlowKt.asStateFlow(restoring);
    }

    public static void logInfo(SessionViewModel viewModel, String message) {
        viewModel.appendLog(message, "");
    }

    @Override
    public final void onCleared() {
        // Bump the generation before teardown, the same way connect and handleError do.
        generation++;
        resetSession();
        // Read the handle and zero it first. setAppVisible and updateHostPlatform skip native
        // calls once they see 0.
        long nativePtr = nativeHandle;
        nativeHandle = 0L;
        networkMonitor.stop();
        Context context = this.context;
        SessionState serviceState = SessionService.sessionState;
        // Clear the enabled flag even when the service is not running; stopService is only sent if
        // it is.
        serviceState.enabled = false;
        if (serviceState.running) {
            context.stopService(new Intent(context, SessionService.class));
        }
        // Use the saved pointer, because the field is already 0.
        if (nativePtr != 0L) RdNative.disconnect(nativePtr);
        connector.release();
        audioPlayer.stop();
        RdDecoder decoder = this.decoder;
        decoder.runOnDecoderThread(new ReleaseAction(decoder, (byte) 0));
        decoder.decoderThread.quitSafely();
    }

    public final void connect(EndpointInfo endpoint) {
        ScreenState current = (ScreenState) screenState.getValue();
        // A second connect while already connecting is ignored unless a retry is under way. An
        // active session always ignores it.
        if (Intrinsics.areEqual(current, ConnectingState.INSTANCE) && !reconnectState.retrying) return;
        if (Intrinsics.areEqual(current, InSessionState.INSTANCE)) return;

        generation++;
        int gen = generation;
        // An attempt that ended at the host-key prompt leaves its handle: it is closed now, so a
        // cancel before the new attempt stores its own handle finds none and drops the attempt.
        long previous = nativeHandle;
        nativeHandle = 0L;
        if (previous != 0L) new Thread(new NativeDisconnect(previous, (byte) 1)).start();
        // Reset all per-session flags and counters before publishing ConnectingState, so observers
        // never see the new state with stale values.
        firstFrameGate.triggered.set(false);
        sessionRequest.setValue(endpoint);
        pendingDialog.setValue(null);
        directRoute.setValue(null);
        codecName.setValue("");
        soundMuted.setValue(false);
        hostAudioStalled.setValue(false);
        tvHost.setValue(false);
        accessUnitCount.set(0);
        videoWidth = 0;
        videoHeight = 0;
        screenState.setValue(ConnectingState.INSTANCE);

        // Without a name the id is shown instead, split into groups of three for ID endpoints
        String label = endpoint.name;
        if (StringsKt.isBlank(label)) {
            EndpointType type = endpoint.type;
            label = endpoint.id;
            if (type == EndpointType.ID) {
                // For example, id "123456789" is shown as "123 456 789".
                label = CollectionsKt.joinToString(StringsKt.chunked(label, 3), " ", "", "", -1, "...", null);
            }
        }
        appendLog("Подключение к " + label, "");
        BuildersKt.launch(Coroutines.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StreamStartCoroutine(this, endpoint, gen, null));
    }

    public final void handleError(UiMessage info) {
        generation++;
        // Disconnect runs on its own thread so this call never waits for native teardown.
        long nativePtr = nativeHandle;
        nativeHandle = 0L;
        if (nativePtr != 0L) {
            new Thread(new NativeDisconnect(nativePtr, (byte) 1)).start();
        }
        RdDecoder decoder = this.decoder;
        decoder.runOnDecoderThread(new ReleaseAction(decoder, (byte) 1));
        connector.release();
        // Clear mute flags and the audio player before the error result is published.
        resetStates();
        // The statistics' failure records: every error shown, not a cancel by the person; counted
        // before the error screen shows, so a screen that shows it already finds it there.
        if (info.resId != ru.mivovia.android.R.string.main_cancelled) settings.stats.addFailure(info.resolve(context));
        screenState.setValue(new ErrorResult(info));
    }

    public final boolean onKeyEvent(KeyEvent event) {
        // Keys reach the remote view only in InSessionState. Returning false leaves the event to
        // normal handling.
        if (!Intrinsics.areEqual(screenState.getValue(), InSessionState.INSTANCE)) return false;
        RemoteView view = remoteView;
        return view != null && view.handleKeyEvent(event.getKeyCode(), event);
    }

    public final void appendLog(String message, String level) {
        String timestamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        MutableStateFlow sink;
        Object current;
        List updated;
        // Compare-and-set loop: if another thread replaced the list meanwhile, rebuild from its
        // newest value and try again.
        do {
            sink = logLines;
            current = sink.getValue();
            List currentLines = (List) current;
            String entry = timestamp + " " + level + " " + message;
            List lines = CollectionsKt.plus(currentLines, StringsKt.replace(entry, "  ", " ", false));
            int size = lines.size();
            // Only the last 500 lines are kept
            if (500 >= size) {
                updated = CollectionsKt.toList(lines);
            } else {
                // Keep the newest 500 entries. For example, 503 lines copy indices 3 to 502.
                ArrayList trimmed = new ArrayList(500);
                for (int i = size - 500; i < size; i++) {
                    trimmed.add(lines.get(i));
                }
                updated = trimmed;
            }
        } while (!sink.compareAndSet(current, updated));
        // Maps the level to android.util.Log priorities: ERROR, WARN, anything else INFO.
        int priority = level.equals("[ERROR]") ? Log.ERROR : (level.equals("[WARN]") ? Log.WARN : Log.INFO);
        Log.println(priority, "RdSession", message);
    }

    public final void setAppVisible(boolean visible) {
        // No-op when visibility is unchanged, so nothing is logged or sent twice.
        if (appVisible == visible) return;
        appVisible = visible;

        if (Intrinsics.areEqual(screenState.getValue(), InSessionState.INSTANCE)) {
            String msg = visible ? "Приложение развёрнуто" : "Приложение свёрнуто, видео на паузе, сеанс продолжается";
            appendLog(msg, "");
        }

        long nativePtr = nativeHandle;
        if (nativePtr != 0L) {
            RdNative.setVideoShown(nativePtr, visible);
        }
        RdDecoder decoder = this.decoder;
        // The decoder gets the inverse flag: true while the app is hidden.
        decoder.runOnDecoderThread(new SetVisibleAction(decoder, !visible));
    }

    public final void reconnectIfPending() {
        Job pending = pendingJob;
        // Cancel any pending retry before deciding whether to connect now.
        if (pending != null) pending.cancel(null);
        pendingJob = null;

        EndpointInfo endpoint = (EndpointInfo) sessionRequest.getValue();
        // Reconnect only while a retry is flagged and the screen still shows ConnectingState. That
        // is the case connect's own guard lets through.
        if (endpoint != null && reconnectState.retrying
                && Intrinsics.areEqual(screenState.getValue(), ConnectingState.INSTANCE)) {
            connect(endpoint);
        }
    }

    public final void updateHostPlatform() {
        long nativePtr = nativeHandle;
        if (nativePtr != 0L) {
            tvHost.setValue(RdNative.hostPlatform(nativePtr) == 2);
        }
    }

    public final void showError() {
        pendingDialog.setValue(null);
        // Any open dialog is dismissed before switching to the error screen.
        screenState.setValue(new ErrorResult(new UiMessage(R.string.error_host_key_rejected)));
    }

    public final void resetStates() {
        audioPlayer.stop();
        hostSoundActive.setValue(Boolean.FALSE);
        hostAudioStalled.setValue(Boolean.FALSE);
    }

    public final void resetSession() {
        // retrying and attempts are written under reconnectState, so a reader holding that lock
        // sees both change together.
        synchronized (reconnectState) {
            reconnectState.retrying = false;
            reconnectState.attempts = 0;
        }
        Job pending = pendingJob;
        if (pending != null) pending.cancel(null);
        pendingJob = null;
        restoring.setValue(Boolean.FALSE);
    }
}
