/*
 * Runs as a coroutine on AppUpdater's scope, and kind picks the job. create copies the kind, so a
 * restarted job runs the same work. Both jobs report only through updater.updateState, and the
 * check alone touches busy.
 */
package unnamed;

import android.util.Log;

import java.io.File;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 4: the update check. It shows Checking, asks the client on the scope's IO thread and
 * turns the result into the state; busy is cleared when it ends. A release found is downloaded at
 * once with auto-update on, else offered with the AVAILABLE prompt.
 * Kind 5: installs the downloaded APK through AppInstaller. Without the install permission the
 * APK is kept (DownloadedPhase) and the PERMISSION prompt asks for it.
 */
public final class AppUpdaterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppUpdater updater;
    public final byte kind;

    public AppUpdaterJob(AppUpdater updater, Continuation completion, byte kind) {
        super(2, completion);
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppUpdaterJob(this.updater, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppUpdaterJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        AppUpdater updater = this.updater;
        // Kind 5 installs and returns at once. Any other kind runs the check below.
        if (this.kind == 5) {
            install(updater);
            return Unit.INSTANCE;
        }
        try {
            updater.updateState(null, CheckingPhase.INSTANCE, null, null, 13);
            UpdateResult found = updater.client.checkForUpdate(updater.packageInfo().versionName, updater.versionCode());
            if (found instanceof UpdateAvailable) {
                UpdateOffer offer = ((UpdateAvailable) found).offer;
                // A release whose version the user dismissed earlier is stored without a prompt.
                boolean dismissed = offer.versionName.equals(((UpdateStatus) updater.stateFlow.getValue()).dismissedVersion);
                boolean automatic = updater.autoUpdateEnabled.get();
                // The release is stored as a (versionName, offer) pair, and dismissPrompt reads
                // its first half as the version. Example: auto-update off, dismissed "1.2", found
                // "1.3" gives the AVAILABLE prompt. The same "1.2" found again gives none.
                updater.updateState(new Pair(offer.versionName, offer), AvailablePhase.INSTANCE, null, dismissed || automatic ? null : PromptKind.AVAILABLE, 4);
                if (automatic) {
                    // startDownload reads the state just written, so it finds the release set and
                    // no download yet running.
                    updater.startDownload();
                }
            } else if (found instanceof UpdateHeld) {
                // A held update becomes RetryPhase carrying the client's text.
                updater.updateState(null, new RetryPhase(((UpdateHeld) found).text), null, null, 13);
            } else {
                updater.updateState(null, UpToDatePhase.INSTANCE, null, null, 4);
            }
        } catch (UpdateException e) {
            Log.w("RemoteDesk-update", "check failed: " + e.code + " " + e.detail);
            updater.updateState(null, new ErrorPhase(e.code, e.detail), null, null, 13);
        } finally {
            // Takes the same lock as checkNow. Without this reset, every later checkNow would
            // return early and no check could run again.
            synchronized (updater) {
                updater.busy = false;
            }
        }
        return Unit.INSTANCE;
    }

    private static void install(AppUpdater updater) {
        File file = updater.downloadedFile;
        UpdateStatus status = (UpdateStatus) updater.stateFlow.getValue();
        // With no downloaded file or no release, this returns without touching the state.
        if (file == null || status.release == null) {
            return;
        }
        // Set before the installer call. On success it stays true; a failed session status clears
        // it in UpdateInstallReceiver.
        updater.installing = true;
        updater.updateState(null, InstallingPhase.INSTANCE, null, null, 5);
        try {
            AppInstaller.installPackage(updater.context, file, (UpdateOffer) status.release.getSecond(), updater.client);
        } catch (UpdateException e) {
            Log.w("RemoteDesk-update", "install failed: " + e.code + " " + e.detail);
            updater.installing = false;
            // A missing install permission keeps the APK (DownloadedPhase with its length) and
            // asks for the permission. AppUpdater.onResume then retries the install once the
            // permission is granted.
            if (e.code == UpdateErrorCode.PERMISSION) {
                updater.updateState(null, new DownloadedPhase(file.length()), null, PromptKind.PERMISSION, 5);
            } else {
                updater.updateState(null, new ErrorPhase(e.code, e.detail), null, null, 13);
            }
        }
    }
}
