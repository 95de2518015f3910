package unnamed;

/**
 * The timer a DelayedScheduler schedules on: it holds the queue of pending tasks.
 */
public final class TaskTimer {
    public final Object queue = new TaskQueue();
}
