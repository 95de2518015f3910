/*
 * Queues timed tasks for a callback. Each scheduler creates one TaskBuffer and may hold a
 * TaskTimer. schedule() wraps an id and time in a TimedTask tied to the current timer and that
 * buffer, adds it to the timer's queue, and returns the task itself as the DisposableHandle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;

public final class DelayedScheduler {
    public final TaskBuffer buffer;
    public final Function1 callback;
    public TaskTimer timer;

    public DelayedScheduler(Function1 callback) {
        this.callback = callback;
        this.buffer = new TaskBuffer();
    }

    /**
     * Without a timer nothing is queued, and NonDisposableHandle.INSTANCE is returned instead of a task.
     */
    public final DisposableHandle schedule(long time, int id) {
        TaskTimer current = this.timer;
        if (current != null) {
            TimedTask task = new TimedTask(current, id, time, this.buffer);
            ((TaskQueue) current.queue).add(task);
            return task;
        }
        return NonDisposableHandle.INSTANCE;
    }
}
