package unnamed;

/** One mouse button change: 1 left, 2 right, 3 middle, 4 back, 5 forward. */
public final class ButtonEvent {
    public final int button;
    public final boolean pressed;

    public ButtonEvent(int button, boolean pressed) {
        this.button = button;
        this.pressed = pressed;
    }
}
