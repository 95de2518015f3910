package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * A task of a DelayedScheduler's timer: an id due at a time, with the scheduler's buffer; disposing it takes it out
 * of the timer's queue.
 */
public final class TimedTask implements DisposableHandle {
    public final TaskTimer timer;
    public final int id;
    public final long time;
    public final TaskBuffer buffer;

    public TimedTask(TaskTimer timer, int id, long time, TaskBuffer buffer) {
        this.timer = timer;
        this.id = id;
        this.time = time;
        this.buffer = buffer;
    }

    @Override
    public void dispose() {
        ((TaskQueue) timer.queue).remove(this);
    }
}
