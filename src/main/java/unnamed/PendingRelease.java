package unnamed;

/** A mouse click's request for pointer capture, and when such a request last ended. */
public final class PendingRelease {
    public boolean active;
    public long endedAt;
}
