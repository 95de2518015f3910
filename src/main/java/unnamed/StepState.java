package unnamed;

/**
 * The steps PeriodicWrapper snaps to.
 */
public abstract class StepState {
    public int steps;
    public ReadableState reversed;

    public abstract float stepSize();
}
