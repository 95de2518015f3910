package unnamed;

/**
 * The rate limit shared by every BatchFlushWorker: busy while a flush runs, and when the last flush ended.
 */
public final class Throttle {
    public static final Throttle state = new Throttle();

    public volatile boolean busy;
    public volatile long lastMillis;
}
