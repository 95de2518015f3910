package unnamed;

public final class SuspendedCall extends et {
    public CallOwner owner;
    public CallInput input;
    public ca0 block;
    public CallState state;
    public Object result;
    public int label;

    public SuspendedCall(dt continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters run with this continuation.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspendedKt.run(null, null, 0L, null, this);
    }
}
