package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public int intLocal;
    public final SuspendCallOwner owner;
    public int intLocal2;
    public int label;
    public Object result;
    public Object objectLocal;
    public SpilledLocal spilledLocal;
    public SuspendCallOwner target;

    public CallContinuation(SuspendCallOwner outer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters owner.call with this continuation after
        // storing the result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}
