package unnamed;

/**
 * The steps PeriodicWrapper snaps to (not identified).
 */
public abstract class StepState {
    public int steps;
    public ReadableState reversed;

    public abstract float stepSize();
}
