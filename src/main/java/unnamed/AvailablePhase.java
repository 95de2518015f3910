package unnamed;

/** A newer release was found (UpdateStatus.release). */
public final class AvailablePhase extends InstallPhase {
    public static final AvailablePhase INSTANCE = new AvailablePhase();

    private AvailablePhase() {
    }
}
