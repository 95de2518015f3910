/*
 * Each use follows one path: invoke receives the argument and a completion, create copies kind and
 * payload into a fresh instance (setting subject from the argument for kinds 0 and 1, copying
 * this.subject for the rest), and invokeSuspend on that copy does the work for its kind. No branch
 * calls a suspending function, so invokeSuspend returns or throws within a single call and keeps
 * no resume state. invoke itself never writes to the instance it is called on; only the copy gets
 * the new subject. Kinds 2 and 4 report Unit to the caller, while 0, 1 and 3 return what their
 * branch computes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.mivovia.android.RdNative;

/**
 * One block class shared by five kinds, 0 to 4; kind 4 takes the default branches. create builds a
 * fresh instance with the same kind and payload, and invoke runs it. Only kind 2 is about the
 * notification permission. What subject and payload hold, by kind:
 * 0: the coroutine scope and a JobSlot; starts a SequencedBlock that cancels the slot's previous job.
 * 1: two Priority values; true when subject is a Payload of at most payload's priority.
 * 2: the activity (Context) and its permission launcher (HostActivity); asks for POST_NOTIFICATIONS.
 * 3: the files directory path and an EndpointInfo; forgets that host (RdNative.forgetHost).
 * 4: the AppUpdater and the UpdateOffer to download (AppUpdater.startDownload).
 * Nothing builds kind 0 or 1 (create only copies an instance's kind).
 */
public final class NotificationPermissionTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch in invoke, create and invokeSuspend; any value other than 0 to 3 falls to
     * the kind 4 branches.
     */
    public final byte kind;
    /**
     * Fixed per instance and copied unchanged into every instance create builds.
     */
    public final Object payload;
    /**
     * Not final because create assigns it after construction for kinds 0 and 1.
     */
    public Object subject;

    public NotificationPermissionTask(Object subject, Object payload, Continuation completion, byte kind) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
    }

    /**
     * Used by create for kinds 0 and 1; subject starts null and create sets it straight after.
     */
    public NotificationPermissionTask(Object payload, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Creates a copy bound to argument and completion, then runs it at once.
     */
    @Override
    public final Object invoke(Object argument, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) argument;
                return ((NotificationPermissionTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 1: {
                Priority priority = (Priority) argument;
                return ((NotificationPermissionTask) create((Continuation) completion, priority)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) argument;
                ((NotificationPermissionTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                // The branch's own return value is dropped and Unit returned instead, as in the
                // default branch.
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) argument;
                return ((NotificationPermissionTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) argument;
                ((NotificationPermissionTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /** The coroutine machinery's create(value, completion); this class takes them the other way round. */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    /**
     * Builds the instance invokeSuspend will run; only kinds 0 and 1 keep value, storing it as
     * subject.
     */
    public final Continuation create(Continuation completion, Object value) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                NotificationPermissionTask task = new NotificationPermissionTask((JobSlot) payload, completion, (byte) 0);
                task.subject = value;
                return task;
            }
            case 1: {
                NotificationPermissionTask task = new NotificationPermissionTask((Priority) payload, completion, (byte) 1);
                task.subject = value;
                return task;
            }
            // Kinds 2 to 4 ignore value, so the scope handed to invoke never reaches these
            // branches; they reuse this.subject.
            case 2:
                return new NotificationPermissionTask((Context) this.subject, (HostActivity) payload, completion, (byte) 2);
            case 3:
                return new NotificationPermissionTask((String) this.subject, (EndpointInfo) payload, completion, (byte) 3);
            default:
                return new NotificationPermissionTask((AppUpdater) this.subject, (UpdateOffer) payload, completion, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        boolean outcome = false;
        Unit launchResult = null;
        switch (kind) {
            case 0: {
                // Rethrows the failure carried by result, if any, before any work starts; every
                // branch begins this way.
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.subject;
                JobSlot slot = (JobSlot) this.payload;
                // Takes the previous job out so the slot is null while the new one is launched;
                // SequencedBlock receives that previous job.
                Job previous = (Job) slot.current.getAndSet(null);
                AtomicReference current = slot.current;
                // Default start schedules the block in scope right away, before the new job is
                // stored in the slot.
                Job task = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SequencedBlock(previous, slot, null, (byte) 1));
                // Install the new task unless another one got there first
                while (true) {
                    // Trace: slot null, so the compare-and-set stores task and true is returned.
                    // Slot already holding another job: the compare-and-set fails, get is
                    // non-null, false is returned and task is not stored. Slot emptied between the
                    // two reads: the loop tries again.
                    if (current.compareAndSet(null, task)) {
                        outcome = true;
                    } else if (current.get() == null) {
                        continue;
                    }
                    return outcome;
                }
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                Priority priority = (Priority) this.subject;
                // True only for a Payload subject at or below payload's priority. For example,
                // 3 against 5 gives true and 5 against 3 gives false.
                return priority instanceof Payload && priority.priority <= ((Priority) this.payload).priority ? true : outcome;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                // Only API 33 and up with the permission not yet granted go further; older
                // versions, or an app that already has it, return Unit without asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionChecks.checkNotificationPermission((Context) this.subject) != PackageManager.PERMISSION_GRANTED) {
                    ResultLauncher launcher = ((HostActivity) this.payload).launcherHolder.launcher;
                    // A null launcher leaves launchResult null, which the check below turns into
                    // IllegalStateException.
                    if (launcher != null) {
                        ResultRegistry registry = launcher.registry;
                        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                        ArrayList launchedKeys = registry.launchedKeys;
                        String key = launcher.key;
                        Object requestCode = keyToRequestCode.get(key);
                        ResultContract contract = launcher.contract;
                        // The key has no request code, so the launcher was never registered with
                        // this registry.
                        if (requestCode == null) {
                            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                                    + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().");
                        }
                        int code = ((Number) requestCode).intValue();
                        // The key is marked launched before onLaunch and removed again if it
                        // throws, so a failed launch leaves no stale entry; the exception still
                        // propagates.
                        launchedKeys.add(key);
                        try {
                            registry.onLaunch(code, contract, "android.permission.POST_NOTIFICATIONS", null);
                        } catch (Exception e) {
                            launchedKeys.remove(key);
                            throw e;
                        }
                        launchResult = Unit.INSTANCE;
                    }
                    if (launchResult == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                // Returns whatever forgetHost returns for the directory path and the endpoint id.
                return RdNative.forgetHost((String) this.subject, ((EndpointInfo) this.payload).id);
            default: {
                ResultKt.throwOnFailure(result);
                AppUpdater appUpdater = (AppUpdater) this.subject;
                UpdateOffer updateOffer = (UpdateOffer) this.payload;
                MutableStateFlow stateFlow = appUpdater.stateFlow;
                Object value;
                // Retries until the compare-and-set wins, so a value written concurrently is read
                // again rather than overwritten; the new phase starts at 0 bytes of
                // updateOffer.size.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, UpdateStatus.copy$default((UpdateStatus) value, null, new DownloadingPhase(0L, updateOffer.size), null, null, 13)));
                // Mutable holder starting at -1, shared with the progress callback along with
                // appUpdater.
                IntRef lastPercent = new IntRef();
                lastPercent.element = -1;
                File file;
                try {
                    // Runs the whole download within this call; appUpdater.downloadCancelled is
                    // handed over so the client can see a cancel request.
                    file = appUpdater.client.downloadUpdate(updateOffer, appUpdater.updatesDir, new UpdaterCallback(lastPercent, appUpdater, (byte) 6), appUpdater.downloadCancelled);
                } catch (UpdateException e) {
                    UpdateErrorCode updateErrorCode = e.code;
                    String detail = e.detail;
                    Log.w("RemoteDesk-update", "download failed: " + updateErrorCode + " " + detail);
                    MutableStateFlow failedFlow = appUpdater.stateFlow;
                    Object failedValue;
                    do {
                        failedValue = failedFlow.getValue();
                    } while (!failedFlow.compareAndSet(failedValue, UpdateStatus.copy$default((UpdateStatus) failedValue, null, new ErrorPhase(e.code, e.detail), null, null, 13)));
                    return Unit.INSTANCE;
                }
                // The file is stored before either branch, so installPackage and the Ready
                // state both see it.
                appUpdater.downloadedFile = file;
                // With auto-update off or an install running, only the state moves to Ready and
                // the user is asked; otherwise installation starts at once.
                if (!appUpdater.autoUpdateEnabled.get() || appUpdater.installing) {
                    MutableStateFlow readyFlow = appUpdater.stateFlow;
                    Object readyValue;
                    do {
                        readyValue = readyFlow.getValue();
                    } while (!readyFlow.compareAndSet(readyValue, UpdateStatus.copy$default((UpdateStatus) readyValue, null, ReadyPhase.INSTANCE, null, PromptKind.READY, 5)));
                } else {
                    appUpdater.installPackage();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
