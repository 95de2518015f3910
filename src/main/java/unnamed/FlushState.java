package unnamed;

import java.util.HashMap;

/**
 * A BatchFlushWorker's bookkeeping: when the last run started and when each id was last flushed. Lock it while
 * reading or writing the per-id times.
 */
public final class FlushState {
    public long lastFlushMillis;
    public final HashMap<Long, Long> flushedMillis = new HashMap<>();

    public void markFlushed(long millis) {
        this.lastFlushMillis = millis;
    }
}
