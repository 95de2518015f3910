/*
 * Continuation object for CoroutineSuspendedKt.run: on resumption it stores the result, sets the
 * sign bit of label and calls run again with this object and null or zero for each other argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendedCall extends ContinuationImpl {
    public Object owner;
    public Object input;
    public Function1 block;
    public Object state;
    public Object result;
    public int label;

    public SuspendedCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspendedKt.run(null, null, 0L, null, this);
    }
}
