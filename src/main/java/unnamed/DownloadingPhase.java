package unnamed;

/** done of total bytes are on disk; progress is the percent label, e.g. "42%". */
public final class DownloadingPhase extends InstallPhase {
    public final long done;
    public final long total;
    public final String progress;

    public DownloadingPhase(long done, long total) {
        this.done = done;
        this.total = total;
        this.progress = (total > 0L ? done * 100L / total : 0L) + "%";
    }
}
