package unnamed;

/**
 * The server holds the release back for now; text says why.
 */
public final class UpdateHeld extends UpdateResult {
    public final String text;

    public UpdateHeld(String text) {
        this.text = text;
    }
}
