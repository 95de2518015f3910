/*
 * Stateless marker for the connecting screen; the single INSTANCE is shared and prints as
 * Connecting.
 */
package unnamed;

/** Идёт подключение или переподключение. */
public final class ConnectingState extends ScreenState {
    public static final ConnectingState INSTANCE = new ConnectingState();

    private ConnectingState() {
    }

    @Override
    public String toString() {
        return "Connecting";
    }
}
