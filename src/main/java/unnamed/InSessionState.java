/*
 * Singleton state for a live session; the private constructor leaves INSTANCE as the only value.
 */
package unnamed;

/** Сеанс установлен: показывается удалённый экран. */
public final class InSessionState extends ScreenState {
    public static final InSessionState INSTANCE = new InSessionState();

    private InSessionState() {
    }

    @Override
    public String toString() {
        return "InSession";
    }
}
