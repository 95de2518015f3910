// Stand-in for Compose runtime's snapshot lock (the object snapshot state records synchronize on).
package unnamed;

public final class SnapshotLock {
    public static final Object sync = new Object();
}
