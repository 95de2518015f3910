package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Time allowed to one request: until the response head, and in all. cancel may be null.
 */
public final class RequestBudget {
    public final long firstResponseMs;
    public final long totalMs;
    public final AtomicBoolean cancel;

    public RequestBudget(long firstResponseMs, long totalMs, AtomicBoolean cancel) {
        this.firstResponseMs = firstResponseMs;
        this.totalMs = totalMs;
        this.cancel = cancel;
    }
}
