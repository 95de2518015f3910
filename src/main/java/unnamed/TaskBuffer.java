package unnamed;

/**
 * The buffer a DelayedScheduler hands to each task it schedules (no member is used).
 */
public final class TaskBuffer {
}
