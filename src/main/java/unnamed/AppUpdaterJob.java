package unnamed;

import android.util.Log;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 4: the update check. It shows Checking, asks the client on the scope's IO thread and
 * turns the result into the state; busy is cleared when it ends.
 */
public final class AppUpdaterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppUpdater updater;
    public final byte kind;

    public AppUpdaterJob(AppUpdater updater, Continuation completion, byte kind) {
        super(2, completion);
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppUpdaterJob(this.updater, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppUpdaterJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppUpdater updater = this.updater;
        try {
            updater.update(null, CheckingPhase.INSTANCE, null, null, 13);
            UpdateResult found = updater.client.checkForUpdate(updater.packageInfo().versionName, updater.versionCode());
            if (found instanceof UpdateAvailable) {
                UpdateOffer offer = ((UpdateAvailable) found).offer;
                boolean dismissed = offer.versionName.equals(((UpdateStatus) updater.stateFlow.getValue()).dismissedVersion);
                updater.update(new Pair(offer.versionName, offer), AvailablePhase.INSTANCE, null, dismissed ? null : PromptKind.AVAILABLE, 4);
            } else if (found instanceof UpdateHeld) {
                updater.update(null, new RetryPhase(((UpdateHeld) found).text), null, null, 13);
            } else {
                updater.update(null, UpToDatePhase.INSTANCE, null, null, 4);
            }
        } catch (UpdateException e) {
            Log.w("RemoteDesk-update", "check failed: " + e.code + " " + e.detail);
            updater.update(null, new ErrorPhase(e.code, e.detail), null, null, 13);
        } finally {
            synchronized (updater) {
                updater.busy = false;
            }
        }
        return Unit.INSTANCE;
    }
}
