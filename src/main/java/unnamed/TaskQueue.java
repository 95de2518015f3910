package unnamed;

import java.util.ArrayList;

/**
 * A timer's pending tasks, in the order they were added.
 */
public final class TaskQueue {
    public final ArrayList<TimedTask> tasks = new ArrayList<>();

    public synchronized void add(TimedTask task) {
        tasks.add(task);
    }

    public synchronized void remove(TimedTask task) {
        tasks.remove(task);
    }
}
