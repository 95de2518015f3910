package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The self-updater, one per process: checks for a release, downloads it and hands it to
 * PackageInstaller. Its state (UpdateStatus) is in stateFlow. The system property
 * "desklink.update.address" replaces the client's update addresses with the one given.
 */
public final class AppUpdater {
    public static final Companion Companion = new Companion();
    private static AppUpdater instance;

    public final Context context;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /** True while a check runs; set and cleared under this object's lock. */
    public boolean busy;
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(UpdateStatus.INITIAL);
    public final UpdateClient client;
    public final File updatesDir;
    /** Set to stop the running download; the client checks it while reading. */
    public final AtomicBoolean downloadCancelled = new AtomicBoolean(false);
    public volatile File downloadedFile;
    /** Whether a release found by a check is downloaded without asking first. */
    public final AtomicReference<Boolean> autoUpdateEnabled = new AtomicReference<>(Boolean.FALSE);
    public volatile boolean installing;

    private AppUpdater(Context context) {
        this.context = context.getApplicationContext();
        UpdateConfig config = new UpdateConfig("DeskLink-Android/" + packageInfo().versionName);
        String address = System.getProperty("desklink.update.address");
        this.client = address == null ? new UpdateClient(config) : new UpdateClient(config, CollectionsKt.listOf(address));
        this.updatesDir = new File(this.context.getCacheDir(), "updates");
    }

    public final PackageInfo packageInfo() {
        try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public final long versionCode() {
        PackageInfo info = packageInfo();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /** Writes a copy of the state; mask as in UpdateStatus.copy$default. */
    public final void updateState(Pair release, InstallPhase phase, String dismissedVersion, PromptKind prompt, int mask) {
        Object value;
        do {
            value = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(value, UpdateStatus.copy$default((UpdateStatus) value, release, phase, dismissedVersion, prompt, mask)));
    }

    /** Starts a check unless one is running. */
    public final void checkNow() {
        synchronized (this) {
            if (this.busy) {
                return;
            }
            this.busy = true;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppUpdaterJob(this, null, (byte) 4));
    }

    /** Downloads the offered release (NotificationPermissionTask kind 4) unless one is running. */
    public final void startDownload() {
        UpdateStatus status = (UpdateStatus) this.stateFlow.getValue();
        if (status.release == null || status.phase instanceof DownloadingPhase) {
            return;
        }
        UpdateOffer offer = (UpdateOffer) status.release.getSecond();
        this.downloadCancelled.set(false);
        updateState(null, new DownloadingPhase(0L, offer.size), null, null, 5);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationPermissionTask(this, offer, null, (byte) 4));
    }

    /** Installs the downloaded APK on the scope (AppUpdaterJob kind 5). */
    public final void installPackage() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppUpdaterJob(this, null, (byte) 5));
    }

    /** Back in the app: once installs are allowed, the APK waiting for that permission is installed. */
    public final void onResume() {
        if (((UpdateStatus) this.stateFlow.getValue()).prompt == PromptKind.PERMISSION && this.context.getPackageManager().canRequestPackageInstalls()) {
            installPackage();
        }
    }

    public final void cancelDownload() {
        this.downloadCancelled.set(true);
    }

    /** Closes the prompt; a dismissed offer of a release also hides that release's card. */
    public final void dismissPrompt() {
        UpdateStatus status = (UpdateStatus) this.stateFlow.getValue();
        if (status.prompt == PromptKind.AVAILABLE && status.release != null) {
            updateState(null, null, (String) status.release.getFirst(), null, 3);
        } else {
            updateState(null, null, null, null, 7);
        }
    }

    public static final class Companion {
        public final AppUpdater getInstance(Context context) {
            synchronized (this) {
                // One per application: a new Application (a new process) gets its own updater.
                if (instance == null || instance.context != context.getApplicationContext()) {
                    instance = new AppUpdater(context);
                }
                return instance;
            }
        }
    }
}
