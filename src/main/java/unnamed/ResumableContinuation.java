/*
 * Continuation frame for a suspending await call: invokeSuspend stores the result, sets the top
 * bit of label, and calls await again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class ResumableContinuation extends ContinuationImpl {
    public int label;
    public Job job;
    public Object result;

    public ResumableContinuation(Continuation uCont) {
        super(uCont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspendedKt.await(null, this);
    }
}
