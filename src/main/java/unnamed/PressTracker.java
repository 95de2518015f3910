package unnamed;

/**
 * The state of a press-and-hold control (TimedOperation): the value pressed, when the press began, and the
 * flag each press step passes to update.
 */
public final class PressTracker {
    public boolean active;
    public int value;
    public long startMillis;

    public void update(boolean active) {
        this.active = active;
    }
}
