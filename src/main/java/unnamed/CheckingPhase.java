package unnamed;

/** A check for updates is running. */
public final class CheckingPhase extends InstallPhase {
    public static final CheckingPhase INSTANCE = new CheckingPhase();

    private CheckingPhase() {
    }
}
