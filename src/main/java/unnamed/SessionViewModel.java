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
    public final Tracker tracker;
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
    public final FrameSink errorMessage;
    public final ReadOnlyFlow errorMessageFlow;
    public final FrameSink statusCode;
    public final ReadOnlyFlow statusCodeFlow;
    public final FrameSink statusText;
    public final ReadOnlyFlow statusTextFlow;
    public final FrameSink pendingDialog;
    public final ReadOnlyFlow pendingDialogFlow;
    public final FrameSink sessionRequest;
    public final ReadOnlyFlow sessionRequestFlow;
    public final AtomicInteger sessionSeq;
    public final Gate gate;

    public volatile boolean appVisible;
    public volatile long nativeHandle;
    public volatile boolean ready;
    public volatile boolean closing;
    public volatile PendingJob pendingJob;
    /**
     * Connect, handleError and onCleared each bump this. Connect hands its new value to the stream
     * start coroutine.
     */
    public volatile int generation;
    public long lastTimestamp;
    public int errorCount;
    public int reconnectCount;
    public SessionInfo lastSession;
    public boolean pendingReset;
    public RemoteView keyListener;
    public final LifecycleState lifecycleLock;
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
        hostHolder  = new StateHolder(new Factory((byte) 4));
        clientHolder = new StateHolder(new Factory((byte) 5));

        Logger monitorListener = new Logger(this, (byte) 3);
        NetworkMonitor monitor = new NetworkMonitor();
        monitor.listener = monitorListener;
        monitor.connectivityManager = (ConnectivityManager) application.getSystemService(ConnectivityManager.class);
        monitor.state = new MonitorState((byte) 2);
        monitor.callback = new MonitorCallback(monitor);
        networkMonitor = monitor;

        connector = new Connector(application, new ActionDispatcher(this, (byte) 13));
        tracker = new Tracker(new ActionDispatcher(this, (byte) 14));

        connecting      = d8.n(Boolean.FALSE);
        connectingFlow  = new ReadOnlyFlow(connecting);
        foreground      = d8.n(Boolean.TRUE);
        foregroundFlow  = new ReadOnlyFlow(foreground);
        tvHost           = d8.n(Boolean.FALSE);
        tvHostFlow      = new ReadOnlyFlow(tvHost);
        audioMuted       = d8.n(Boolean.FALSE);
        audioMutedFlow  = new ReadOnlyFlow(audioMuted);
        videoMuted       = d8.n(Boolean.FALSE);
        videoMutedFlow  = new ReadOnlyFlow(videoMuted);
        screenState      = d8.n(ScreenStates.IDLE);
        screenStateFlow = new ReadOnlyFlow(screenState);
        logLines         = d8.n(o30.d);
        logLinesFlow    = new ReadOnlyFlow(logLines);
        errorMessage    = d8.n(null);
        errorMessageFlow = new ReadOnlyFlow(errorMessage);
        statusCode       = d8.n(0);
        statusCodeFlow   = new ReadOnlyFlow(statusCode);
        statusText       = d8.n("");
        statusTextFlow  = new ReadOnlyFlow(statusText);
        pendingDialog    = d8.n(null);
        pendingDialogFlow= new ReadOnlyFlow(pendingDialog);
        sessionRequest   = d8.n(null);
        sessionRequestFlow= new ReadOnlyFlow(sessionRequest);
        sessionSeq = new AtomicInteger(0);

        z02.B(z02.x(this), null, null, new InitCoroutine(this, null, (byte) 0), 3);
        z02.B(z02.x(this), null, null, new InitCoroutine(this, null, (byte) 1), 3);

        gate = new Gate((byte) 2);
        appVisible = true;
        lifecycleLock = new LifecycleState();
        restoring = d8.n(Boolean.FALSE);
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
        ServiceState serviceState = SessionService.state;
        // Clear the request flag even when the service is not running; stopService is only sent if
        // it is.
        serviceState.requested = false;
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
        if (vg0.q(current, ConnectedState.INSTANCE) && !lifecycleLock.retrying) return;
        if (vg0.q(current, ActiveState.INSTANCE)) return;

        generation++;
        int gen = generation;
        // Reset all per-session flags and counters before publishing ConnectedState, so observers
        // never see the new state with stale values.
        gate.triggered.set(false);
        sessionRequest.set(null, session);
        pendingDialog.setValue(null);
        errorMessage.setValue(null);
        statusText.set(null, "");
        connecting.set(null, false);
        videoMuted.set(null, false);
        tvHost.set(null, false);
        sessionSeq.set(0);
        errorCount = 0;
        reconnectCount = 0;
        screenState.set(null, ConnectedState.INSTANCE);

        // Without a name the id is shown instead, split into groups of three for ID endpoints
        String label = session.name;
        if (StringsHelper.isBlank(label)) {
            EndpointType type = session.type;
            label = session.id;
            if (type == EndpointType.ID) {
                // For example, id "123456789" is shown as "123 456 789".
                label = CollectionUtils.joinToString(StringsHelper.chunked(label, 3), " ", null, null, null, 62);
            }
        }
        appendLog("Подключение к " + label, "");
        z02.B(z02.x(this), null, null,
                new StreamStartCoroutine(this, session, gen, null), 3);
    }

    public final void handleError(ErrorInfo info) {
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
        // Keys reach the remote view only in ActiveState. Returning false leaves the event to
        // normal handling.
        if (!vg0.q(screenState.getValue(), ActiveState.INSTANCE)) return false;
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
            List lines = CollectionUtils.plus(current2, TextUtils.collapse(entry, "  ", " "));
            int size = lines.size();
            // Only the last 500 lines are kept
            if (500 >= size) {
                updated = CollectionUtils.toList(lines);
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

        if (vg0.q(screenState.getValue(), ActiveState.INSTANCE)) {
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
        PendingJob pending = pendingJob;
        // Cancel any pending retry before deciding whether to connect now.
        if (pending != null) pending.cancel(null);
        pendingJob = null;

        EndpointInfo session = (EndpointInfo) sessionRequest.getValue();
        // Reconnect only while a retry is flagged and the screen still shows ConnectedState. That
        // is the case connect's own guard lets through.
        if (session != null && lifecycleLock.retrying
                && vg0.q(screenState.getValue(), ConnectedState.INSTANCE)) {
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
        screenState.set(null, new ErrorResult(new ErrorInfo(2131361846)));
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
        PendingJob pending = pendingJob;
        if (pending != null) pending.cancel(null);
        pendingJob = null;
        restoring.set(null, Boolean.FALSE);
    }
}
