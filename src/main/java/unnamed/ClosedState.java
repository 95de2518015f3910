/*
 * Singleton LockFreeState subclass whose toString returns the text Closed.
 */
package unnamed;

public final class ClosedState extends LockFreeState {
    public static final ClosedState INSTANCE = new ClosedState();

    @Override
    public final String toString() {
        return "Closed";
    }
}
