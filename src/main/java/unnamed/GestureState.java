package unnamed;

/** Жест на удалённом экране. */
public enum GestureState {
    // RemoteView switches on ordinals: 1 must be PENDING and 2 DRAG.
    IDLE,
    PENDING,
    DRAG,
    LONG,
    ZOOM
}
