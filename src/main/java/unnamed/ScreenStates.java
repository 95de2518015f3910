package unnamed;

/** Нет сеанса: начальный экран и состояние перед повторным connect(). */
public final class ScreenStates extends ScreenState {
    public static final ScreenStates IDLE = new ScreenStates();

    private ScreenStates() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
