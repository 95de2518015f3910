package unnamed;

/**
 * Where the updater stands: CheckingPhase, UpToDatePhase, RetryPhase, AvailablePhase,
 * DownloadingPhase, DownloadedPhase, ReadyPhase, InstallingPhase or ErrorPhase.
 */
public abstract class InstallPhase {
}
