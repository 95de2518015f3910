package unnamed;

/** Sticky modifier keys of the session toolbar, with their scancodes (PC set 1, 0x100 | code for E0 keys). */
public enum InputControl {
    CTRL(29),
    ALT(56),
    SHIFT(42),
    WIN(347);

    public final int scancode;

    InputControl(int scancode) {
        this.scancode = scancode;
    }
}
