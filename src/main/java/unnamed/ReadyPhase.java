package unnamed;

/** The release is downloaded and waits for the user to install it. */
public final class ReadyPhase extends InstallPhase {
    public static final ReadyPhase INSTANCE = new ReadyPhase();

    private ReadyPhase() {
    }
}
