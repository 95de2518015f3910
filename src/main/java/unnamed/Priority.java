package unnamed;

/**
 * Holds one int. The TargetPriority check compares it with <=.
 */
public abstract class Priority {
    public final int priority;

    public Priority(int priority) {
        this.priority = priority;
    }
}
