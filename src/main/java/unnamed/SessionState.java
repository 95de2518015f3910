package unnamed;

/** Состояние службы сеанса: запущена ли она и нужна ли ещё (enabled). */
public final class SessionState {
    public volatile boolean running;
    public volatile boolean enabled;
}
