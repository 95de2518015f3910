package unnamed;

/** The running version is the newest. */
public final class UpToDatePhase extends InstallPhase {
    public static final UpToDatePhase INSTANCE = new UpToDatePhase();

    private UpToDatePhase() {
    }
}
