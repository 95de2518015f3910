package unnamed;

public final class MutableSnapshotState extends lt1 {
    public a0 state;
    public int version;
    public int writeCount;

    public MutableSnapshotState(a0 initial) {
        this.state = initial;
    }

    @Override // unnamed.lt1
    public final void copyFrom(lt1 record) {
        // All three fields are copied while holding z02.i, so they move together with respect to
        // other holders of that lock.
        synchronized (z02.i) {
            record.getClass();
            this.state = ((MutableSnapshotState) record).state;
            this.version = ((MutableSnapshotState) record).version;
            this.writeCount = ((MutableSnapshotState) record).writeCount;
        }
    }

    @Override // unnamed.lt1
    public final lt1 createInstance() {
        // The new record shares state, but version and writeCount start at zero.
        return new MutableSnapshotState(this.state);
    }
}
