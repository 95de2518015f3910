package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public int label;
    public final SuspendCallOwner owner;
    public int scope;
    public int suspendFlags;
    public Object value;
    public Object result;
    public SpilledLocal index;
    public SuspendCallOwner target;

    public CallContinuation(SuspendCallOwner outer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of suspendFlags, then re-enters owner.call with this continuation after
        // storing the result in value.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}
