/*
 * Three-argument suspend lambda that runs without suspending: invoke builds a fresh instance for
 * the same host, stores the packed value of its second argument as frameTime and runs the body at
 * once. The body takes the x coordinate of that value, or clock minus it when host.reverse is set,
 * subtracts host.startOffset and writes the result to host.target.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class OffsetUpdateCoroutine extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {
    public long frameTime;
    public final OffsetUpdater host;

    public OffsetUpdateCoroutine(OffsetUpdater host, Continuation continuation) {
        super(3, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object receiver, Object frameTimeArg, Object completion) {
        long frameTime = ((Offset) frameTimeArg).packedValue;
        OffsetUpdateCoroutine coroutine = new OffsetUpdateCoroutine(this.host, (Continuation) completion);
        coroutine.frameTime = frameTime;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the result before any state is read.
        ResultKt.throwOnFailure(result);
        long frameTime = this.frameTime;
        OffsetUpdater host = this.host;
        float elapsed = host.reverse ? (host.clock.floatValue() - Offset.getX(frameTime)) : Offset.getX(frameTime);
        float offset = elapsed - host.startOffset.floatValue();
        host.target.setFloatValue(offset);
        return Unit.INSTANCE;
    }
}
