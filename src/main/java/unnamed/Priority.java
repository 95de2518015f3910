package unnamed;

/**
 * Holds one int. The Payload check (NotificationPermissionTask kind 1) compares it with <=.
 */
public abstract class Priority {
    public final int priority;

    public Priority(int priority) {
        this.priority = priority;
    }
}
