/*
 * Each run turns the time since startedAt into milliseconds and checks, in order, the cancel flag,
 * the first-response budget and the total budget. The responded flag and the failure reference are
 * shared with the code that runs the request.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs every 100 ms beside one request. On cancel, on no response within the first-response
 * budget, or past the total budget, it records the failure once and disconnects the request.
 */
public final class Watchdog implements Runnable {
    public final long startedAt;
    public final RequestBudget budget;
    public final AtomicBoolean responded;
    public final AtomicReference failure;
    public final HttpURLConnection connection;

    public Watchdog(long startedAt, RequestBudget budget, AtomicBoolean responded, AtomicReference failure, HttpURLConnection connection) {
        this.startedAt = startedAt;
        this.budget = budget;
        this.responded = responded;
        this.failure = failure;
        this.connection = connection;
    }

    @Override
    public void run() {
        // The nanoTime difference divided by 1,000,000 gives milliseconds; for example,
        // 2,500,000,000 ns elapsed becomes 2500 ms.
        long elapsed = (System.nanoTime() - this.startedAt) / 1000000L;
        UpdateException error;
        // A null cancel flag skips this check. Cancellation wins over both timeouts when several
        // apply in the same tick.
        if (this.budget.cancel != null && this.budget.cancel.get()) {
            error = new UpdateException(UpdateErrorCode.CANCELLED, "");
        } else if (!this.responded.get() && elapsed > this.budget.firstResponseMs) {
            error = new UpdateException(UpdateErrorCode.NETWORK, "timeout");
        } else if (elapsed > this.budget.totalMs) {
            error = new UpdateException(UpdateErrorCode.NETWORK, "request took too long");
        } else {
            return;
        }
        // Only the run that installs the first error disconnects. Later ticks, or a failure
        // already stored by other code, leave the connection alone.
        if (this.failure.compareAndSet(null, error)) {
            this.connection.disconnect();
        }
    }
}
