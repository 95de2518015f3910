package unnamed;

/** The APK was handed to PackageInstaller. */
public final class InstallingPhase extends InstallPhase {
    public static final InstallingPhase INSTANCE = new InstallingPhase();

    private InstallingPhase() {
    }
}
