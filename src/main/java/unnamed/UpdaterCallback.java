package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Download progress into the updater's state, written only when the whole percent changes;
 * lastPercent holds the last percent (-1 at first).
 */
public final class UpdaterCallback implements ProgressCallback {
    public final Ref.IntRef lastPercent;
    public final AppUpdater updater;

    public UpdaterCallback(Ref.IntRef lastPercent, AppUpdater updater, byte tag) {
        this.lastPercent = lastPercent;
        this.updater = updater;
    }

    @Override
    public void onProgress(long done, long total) {
        int percent = total > 0L ? (int) (done * 100L / total) : 0;
        if (percent != this.lastPercent.element) {
            this.lastPercent.element = percent;
            this.updater.updateState(null, new DownloadingPhase(done, total), null, null, 13);
        }
    }
}
