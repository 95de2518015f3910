package unnamed;

/** Wheel movement to send, in 1/120-notch units. */
public final class WheelStep {
    public final int dx;
    public final int dy;

    public WheelStep(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
