/*
 * Install phase reporting a failure: its error code and message text.
 */
package unnamed;

public final class ErrorPhase extends InstallPhase {
    public final UpdateErrorCode kind;
    public final String message;

    public ErrorPhase(UpdateErrorCode kind, String message) {
        this.kind = kind;
        this.message = message;
    }
}
