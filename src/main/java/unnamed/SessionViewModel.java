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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import ru.mivovia.android.RdNative;
import ru.mivovia.android.SessionService;

/**
 * Holds one remote session's state for the UI. Each FrameSink is written only here and exposed
 * read-only through its paired ReadOnlyFlow.
 */
public final class SessionViewModel extends ContextHolder {
    public static final LogTag TOKEN_PATTERN = new LogTag("got (RD1-[0-9A-Z-]+)");
    public final ConfigStore settings;
    public final LogStore logStore;
    public final String filesPath;
    public final RdDecoder worker;
    public final Set listeners;
    public final StateHolder hostHolder;
    public final StateHolder clientHolder;
    public final NetworkMonitor networkMonitor;
    public final Connector connector;
    public final HostAudioPlayer tracker;
    public final FrameSink connecting;
    public final ReadOnlyFlow connectingFlow;
    public final FrameSink foreground;
    public final ReadOnlyFlow foregroundFlow;
    public final FrameSink tvHost;
    public final ReadOnlyFlow tvHostFlow;
    public final FrameSink audioMuted;
    public final ReadOnlyFlow audioMutedFlow;
    public final FrameSink videoMuted;
    public final ReadOnlyFlow videoMutedFlow;
    public final FrameSink screenState;
    public final ReadOnlyFlow screenStateFlow;
    public final FrameSink logLines;
    public final ReadOnlyFlow logLinesFlow;
    /** Boolean: the session runs directly rather than through the relay; null until connected. */
    public final FrameSink directRoute;
    public final ReadOnlyFlow directRouteFlow;
    public final FrameSink statusCode;
    public final ReadOnlyFlow statusCodeFlow;
    public final FrameSink statusText;
    public final ReadOnlyFlow statusTextFlow;
    public final FrameSink pendingDialog;
    public final ReadOnlyFlow pendingDialogFlow;
    public final FrameSink sessionRequest;
    public final ReadOnlyFlow sessionRequestFlow;
    /** Boolean: the stream option setting of the current session. */
    public final FrameSink streamOptionState;
    public final ReadOnlyFlow streamOptionStateFlow;
    public final AtomicInteger sessionSeq;
    public final Gate gate;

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
    public long lastTimestamp;
    /** The host video size of this session, from onCodec. */
    public int videoWidth;
    public int videoHeight;
    /** The host cursor; a RemoteView created later applies it. */
    public CursorShape cursorShape;
    public boolean pendingReset;
    public RemoteView keyListener;
    public final ReconnectState lifecycleLock;
    public final FrameSink restoring;
    public final ReadOnlyFlow restoringFlow;

    public SessionViewModel(Application application) {
        super(application);
        settings  = new ConfigStore(application);
        logStore  = LogStore.INSTANCE.get(application);
        this.filesPath = application.getFilesDir().getAbsolutePath();

        worker  = new RdDecoder(new ActionDispatcher(this, (byte) 11), new Logger(this, (byte) 1),
                new FrameSource(this),
                new Logger(this, (byte) 2),
                new ActionDispatcher(this, (byte) 12));
        // Synchronized so listeners can be added and removed from any thread; LinkedHashSet keeps
        // them in insertion order.
        listeners = Collections.synchronizedSet(new LinkedHashSet());
        hostHolder  = new StateHolder(new DecoderProbe((byte) 4));
        clientHolder = new StateHolder(new DecoderProbe((byte) 5));

        Logger monitorListener = new Logger(this, (byte) 3);
        NetworkMonitor monitor = new NetworkMonitor();
        monitor.listener = monitorListener;
        monitor.connectivityManager = (ConnectivityManager) application.getSystemService(ConnectivityManager.class);
        monitor.state = new MonitorState((byte) 2);
        monitor.callback = new MonitorCallback(monitor);
        networkMonitor = monitor;

        connector = new Connector(application, new ActionDispatcher(this, (byte) 13));
        tracker = new HostAudioPlayer(new ActionDispatcher(this, (byte) 14));

        connecting      = FrameSink.of(Boolean.FALSE);
        connectingFlow  = new ReadOnlyFlow(connecting);
        foreground      = FrameSink.of(Boolean.TRUE);
        foregroundFlow  = new ReadOnlyFlow(foreground);
        tvHost           = FrameSink.of(Boolean.FALSE);
        tvHostFlow      = new ReadOnlyFlow(tvHost);
        audioMuted       = FrameSink.of(Boolean.FALSE);
        audioMutedFlow  = new ReadOnlyFlow(audioMuted);
        videoMuted       = FrameSink.of(Boolean.FALSE);
        videoMutedFlow  = new ReadOnlyFlow(videoMuted);
        screenState      = FrameSink.of(ScreenStates.IDLE);
        screenStateFlow = new ReadOnlyFlow(screenState);
        logLines         = FrameSink.of(Collections.EMPTY_LIST);
        logLinesFlow    = new ReadOnlyFlow(logLines);
        directRoute    = FrameSink.of(null);
        directRouteFlow = new ReadOnlyFlow(directRoute);
        statusCode       = FrameSink.of(0);
        statusCodeFlow   = new ReadOnlyFlow(statusCode);
        statusText       = FrameSink.of("");
        statusTextFlow  = new ReadOnlyFlow(statusText);
        pendingDialog    = FrameSink.of(null);
        pendingDialogFlow= new ReadOnlyFlow(pendingDialog);
        sessionRequest   = FrameSink.of(null);
        sessionRequestFlow= new ReadOnlyFlow(sessionRequest);
        streamOptionState = FrameSink.of(Boolean.FALSE);
        streamOptionStateFlow = new ReadOnlyFlow(streamOptionState);
        sessionSeq = new AtomicInteger(0);

        Coroutines.launch(Coroutines.scopeOf(this), null, null, new InitCoroutine(this, null, (byte) 0), 3);
        Coroutines.launch(Coroutines.scopeOf(this), null, null, new InitCoroutine(this, null, (byte) 1), 3);

        gate = new Gate((byte) 2);
        appVisible = true;
        lifecycleLock = new ReconnectState();
        restoring = FrameSink.of(Boolean.FALSE);
        restoringFlow = new ReadOnlyFlow(restoring);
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
        tracker.stop();
        RdDecoder decoder = this.worker;
        decoder.releaseAndRestart(new ReleaseAction(decoder, (byte) 0));
        decoder.decoderThread.quitSafely();
    }

    public final void connect(EndpointInfo session) {
        ScreenState current = (ScreenState) screenState.getValue();
        // A second connect while already connecting is ignored unless a retry is under way. An
        // active session always ignores it.
        if (Intrinsics.areEqual(current, ConnectingState.INSTANCE) && !lifecycleLock.retrying) return;
        if (Intrinsics.areEqual(current, InSessionState.INSTANCE)) return;

        generation++;
        int gen = generation;
        // Reset all per-session flags and counters before publishing ConnectingState, so observers
        // never see the new state with stale values.
        gate.triggered.set(false);
        sessionRequest.set(null, session);
        pendingDialog.setValue(null);
        directRoute.setValue(null);
        statusText.set(null, "");
        connecting.set(null, false);
        videoMuted.set(null, false);
        tvHost.set(null, false);
        sessionSeq.set(0);
        videoWidth = 0;
        videoHeight = 0;
        screenState.set(null, ConnectingState.INSTANCE);

        // Without a name the id is shown instead, split into groups of three for ID endpoints
        String label = session.name;
        if (StringsKt.isBlank(label)) {
            EndpointType type = session.type;
            label = session.id;
            if (type == EndpointType.ID) {
                // For example, id "123456789" is shown as "123 456 789".
                label = CollectionUtils.joinToString(StringsKt.chunked(label, 3), " ", null, null, null, 62);
            }
        }
        appendLog("Подключение к " + label, "");
        Coroutines.launch(Coroutines.scopeOf(this), null, null,
                new StreamStartCoroutine(this, session, gen, null), 3);
    }

    public final void handleError(UiMessage info) {
        generation++;
        // Disconnect runs on its own thread so this call never waits for native teardown.
        long nativePtr = nativeHandle;
        nativeHandle = 0L;
        if (nativePtr != 0L) {
            new Thread(new NativeDisconnect(nativePtr, (byte) 1)).start();
        }
        RdDecoder decoder = this.worker;
        decoder.releaseAndRestart(new ReleaseAction(decoder, (byte) 1));
        connector.release();
        // Clear mute flags and the tracker before the error result is published.
        resetStates();
        screenState.set(null, new ErrorResult(info));
    }

    public final boolean onKeyEvent(KeyEvent event) {
        // Keys reach the remote view only in InSessionState. Returning false leaves the event to
        // normal handling.
        if (!Intrinsics.areEqual(screenState.getValue(), InSessionState.INSTANCE)) return false;
        RemoteView view = keyListener;
        return view != null && view.handleKeyEvent(event.getKeyCode(), event);
    }

    public final void appendLog(String message, String level) {
        String timestamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        FrameSink sink;
        Object current;
        List updated;
        // Compare-and-set loop: if another thread replaced the list meanwhile, rebuild from its
        // newest value and try again.
        do {
            sink = logLines;
            current = sink.getValue();
            List current2 = (List) current;
            String entry = timestamp + " " + level + " " + message;
            List lines = CollectionsKt.plus(current2, TextUtils.collapse(entry, "  ", " "));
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
        // Maps the level to android.util.Log priorities: ERROR 6, WARN 5, anything else INFO 4.
        int priority = level.equals("[ERROR]") ? 6 : (level.equals("[WARN]") ? 5 : 4);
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
        RdDecoder decoder = this.worker;
        // The decoder gets the inverse flag: true while the app is hidden.
        decoder.releaseAndRestart(new SetVisibleAction(decoder, !visible));
    }

    public final void reconnectIfPending() {
        Job pending = pendingJob;
        // Cancel any pending retry before deciding whether to connect now.
        if (pending != null) pending.cancel(null);
        pendingJob = null;

        EndpointInfo session = (EndpointInfo) sessionRequest.getValue();
        // Reconnect only while a retry is flagged and the screen still shows ConnectingState. That
        // is the case connect's own guard lets through.
        if (session != null && lifecycleLock.retrying
                && Intrinsics.areEqual(screenState.getValue(), ConnectingState.INSTANCE)) {
            connect(session);
        }
    }

    public final void updateHostPlatform() {
        long nativePtr = nativeHandle;
        if (nativePtr != 0L) {
            tvHost.set(null, RdNative.hostPlatform(nativePtr) == 2);
        }
    }

    public final void showError() {
        pendingDialog.setValue(null);
        // Any open dialog is dismissed before switching to the error screen.
        screenState.set(null, new ErrorResult(new UiMessage(2131361846)));
    }

    public final void resetStates() {
        tracker.stop();
        audioMuted.set(null, Boolean.FALSE);
        videoMuted.set(null, Boolean.FALSE);
    }

    public final void resetSession() {
        // retrying and attempts are written under lifecycleLock, so a reader holding that lock
        // sees both change together.
        synchronized (lifecycleLock) {
            lifecycleLock.retrying = false;
            lifecycleLock.attempts = 0;
        }
        Job pending = pendingJob;
        if (pending != null) pending.cancel(null);
        pendingJob = null;
        restoring.set(null, Boolean.FALSE);
    }
}
