/*
 * Coroutine body that keeps the PIN screen's remaining-lockout value current. Unless the lockout
 * is permanent, it re-reads lockoutRemaining from the manager once a second until the value in
 * remainingState is no longer positive. label records where to resume in this hand-built state
 * machine: 0 on first entry, 1 after a delay.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Блок LaunchedEffect экрана PIN: пока идёт временная блокировка, раз в секунду берёт остаток у
 * менеджера, пока он не станет 0. При вечной блокировке ничего не делает.
 */
public final class LockoutCountdown extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean permanent;
    public final PinManager manager;
    public final MutableHolder remainingState;
    public int label;

    public LockoutCountdown(boolean permanent, PinManager manager, MutableHolder remainingState, Continuation completion) {
        super(2, completion);
        this.permanent = permanent;
        this.manager = manager;
        this.remainingState = remainingState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance, so every run starts with label 0.
        return new LockoutCountdown(this.permanent, this.manager, this.remainingState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LockoutCountdown) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A permanent lockout returns at once and leaves remainingState holding whatever
                // value it already had.
                if (this.permanent) {
                    return Unit.INSTANCE;
                }
                // On first entry the loop tests the value already in remainingState, so a value of
                // 0 or less means nothing is polled.
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // Resuming after a delay reads the manager again, and the loop test then decides
                // whether to wait another second. For example, a read of 0 ends the countdown.
                this.remainingState.setValue(this.manager.lockoutRemaining());
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (((Number) this.remainingState.getValue()).longValue() > 0L) {
            // label is set before delay so that a suspended resume lands in case 1. If delay
            // returns without suspending, the read below runs directly instead.
            this.label = 1;
            // delay is cancellable, so cancelling the effect's job stops the countdown between
            // reads.
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            this.remainingState.setValue(this.manager.lockoutRemaining());
        }
        return Unit.INSTANCE;
    }
}
