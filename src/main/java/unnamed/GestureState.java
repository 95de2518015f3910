package unnamed;

/** Жест на удалённом экране. */
public enum GestureState {
    IDLE,
    PENDING,
    LONG,
    DRAG,
    ZOOM
}
