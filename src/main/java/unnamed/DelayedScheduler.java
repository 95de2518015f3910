package unnamed;

public final class DelayedScheduler {
    public final cb1 buffer;
    public final ca0 source;
    public he timer;

    public DelayedScheduler(ca0 callback) {
        this.source = callback;
        this.buffer = new cb1();
    }

    /**
     * Without a timer nothing is queued, and b20.a is returned instead of a task.
     */
    public final eo0 schedule(long j, int i) {
        he current = this.timer;
        if (current != null) {
            bb1 task = new bb1(current, i, j, this.buffer);
            ((db1) current.d).c(task);
            return task;
        }
        return b20.a;
    }
}
