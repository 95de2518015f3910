package unnamed;

public final class MutableSnapshotState extends StateRecord {
    public PersistentList list;
    public int version;
    public int writeCount;

    public MutableSnapshotState(PersistentList initial) {
        this.list = initial;
    }

    @Override // unnamed.StateRecord
    public final void copyFrom(StateRecord record) {
        // All three fields are copied while holding SnapshotLock.sync, so they move together with respect to
        // other holders of that lock.
        synchronized (SnapshotLock.sync) {
            record.getClass();
            this.list = ((MutableSnapshotState) record).list;
            this.version = ((MutableSnapshotState) record).version;
            this.writeCount = ((MutableSnapshotState) record).writeCount;
        }
    }

    @Override // unnamed.StateRecord
    public final StateRecord createInstance() {
        // The new record shares the list, but version and writeCount start at zero.
        return new MutableSnapshotState(this.list);
    }
}
