package unnamed;

/** The server holds the release back; detail is its text. */
public final class RetryPhase extends InstallPhase {
    public final String detail;

    public RetryPhase(String detail) {
        this.detail = detail;
    }
}
