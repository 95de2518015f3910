package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Download progress into the updater's state, written only when the whole percent changes;
 * progress holds the last percent (-1 at first).
 */
public final class UpdaterCallback implements ProgressCallback {
    public final Ref.IntRef progress;
    public final AppUpdater updater;

    public UpdaterCallback(Ref.IntRef progress, AppUpdater updater, byte tag) {
        this.progress = progress;
        this.updater = updater;
    }

    @Override
    public void onProgress(long done, long total) {
        int percent = total > 0L ? (int) (done * 100L / total) : 0;
        if (percent != this.progress.element) {
            this.progress.element = percent;
            this.updater.updateState(null, new DownloadingPhase(done, total), null, null, 13);
        }
    }
}
