/*
 * Two suspend functions written as explicit step machines: each keeps its locals in its own
 * continuation object, uses label as the step number, and is re-entered with that object when the
 * wait ends; await joins a job and yields Unit, run waits delayMillis and yields block applied to
 * input.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * Owner of the suspend functions whose continuations are ResumableContinuation (await: join a job) and
 * SuspendedCall (run: wait the given time, then run the block on the input).
 */
public final class CoroutineSuspendedKt {
    public static Object await(Job job, Continuation completion) {
        ResumableContinuation cont;
        // A set sign bit in label marks re-entry with this function's own continuation; clearing
        // it leaves the step number, so a new continuation is made only on a first call.
        if (completion instanceof ResumableContinuation && (((ResumableContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (ResumableContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ResumableContinuation(completion);
        }
        // Rethrows a failure delivered on resumption before any step runs.
        ResultKt.throwOnFailure(cont.result);
        if (cont.label == 0) {
            cont.job = job;
            cont.label = 1;
            if (job.join(cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return Unit.INSTANCE;
    }

    public static Object run(Object owner, Object input, long delayMillis, Function1 block, Continuation completion) {
        SuspendedCall cont;
        if (completion instanceof SuspendedCall && (((SuspendedCall) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (SuspendedCall) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SuspendedCall(completion);
        }
        ResultKt.throwOnFailure(cont.result);
        // Example: with delayMillis 500 the first call stores its inputs, sets label 1 and returns
        // the suspended marker; re-entered after the delay, label is 1, so it goes straight to
        // invoking block on the stored input.
        if (cont.label == 0) {
            cont.owner = owner;
            cont.input = input;
            cont.block = block;
            cont.label = 1;
            if (DelayKt.delay(delayMillis, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return cont.block.invoke(cont.input);
    }
}
