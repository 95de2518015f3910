package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public int label;
    public final gq owner;
    public int scope;
    public int suspendFlags;
    public Object value;
    public Object result;
    public bg0 index;
    public gq target;

    public CallContinuation(gq outer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of suspendFlags, then re-enters owner.a with this continuation after
        // storing the result in value.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}
