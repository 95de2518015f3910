package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import ru.mivovia.android.RdNative;

/**
 * One block class shared by five kinds, 0 to 4; kind 4 takes the default branches. create builds a
 * fresh instance with the same kind and payload, and invoke runs it.
 */
public final class NotificationPermissionTask extends SuspendBlock implements Callback2 {

    public final byte kind;
    public final Object payload;
    public Object subject;

    public NotificationPermissionTask(Object subject, Object payload, Dispatcher completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
    }

    /**
     * Leaves subject null; create assigns it afterwards for kinds 0 and 1.
     */
    public NotificationPermissionTask(Object payload, Dispatcher completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                TaskScope scope = (TaskScope) argument;
                return ((NotificationPermissionTask) create((Dispatcher) completion, scope)).invokeSuspend(unit);
            }
            case 1: {
                Priority priority = (Priority) argument;
                return ((NotificationPermissionTask) create((Dispatcher) completion, priority)).invokeSuspend(unit);
            }
            case 2: {
                TaskScope scope = (TaskScope) argument;
                ((NotificationPermissionTask) create((Dispatcher) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                TaskScope scope = (TaskScope) argument;
                return ((NotificationPermissionTask) create((Dispatcher) completion, scope)).invokeSuspend(unit);
            }
            default: {
                TaskScope scope = (TaskScope) argument;
                ((NotificationPermissionTask) create((Dispatcher) completion, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Dispatcher create(Dispatcher completion, Object value) {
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
            case 2:
                // Kinds 2 to 4 ignore value and carry over this instance's subject.
                return new NotificationPermissionTask((Context) this.subject, (HostActivity) payload, completion, (byte) 2);
            case 3:
                return new NotificationPermissionTask((String) this.subject, (HostEntry) payload, completion, (byte) 3);
            default:
                return new NotificationPermissionTask((AppUpdater) this.subject, (UpdateOffer) payload, completion, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        boolean outcome = false;
        UnitValue launchResult = null;
        switch (kind) {
            case 0: {
                Results.throwOnFailure(result);
                TaskScope scope = (TaskScope) this.subject;
                JobSlot slot = (JobSlot) this.payload;
                // Takes the previous handle and clears the slot in one step; the previous handle
                // is handed to the new block.
                TaskHandle previous = (TaskHandle) slot.current.getAndSet(null);
                AtomicReference current = slot.current;
                LaunchedTask task = Coroutines.launch(scope, null, null, new SequencedBlock(previous, slot, null, (byte) 1), 3);
                // Install the new task unless another one got there first
                while (true) {
                    if (current.compareAndSet(null, task)) {
                        outcome = true;
                    } else if (current.get() == null) {
                        continue;
                    }
                    return outcome;
                }
            }
            case 1: {
                Results.throwOnFailure(result);
                Priority priority = (Priority) this.subject;
                // True only for a TargetPriority at or below the payload's priority. For example,
                // 3 against 5 gives true and 5 against 3 gives false.
                return priority instanceof TargetPriority && priority.priority <= ((Priority) this.payload).priority ? true : outcome;
            }
            case 2:
                Results.throwOnFailure(result);
                // Runs only on API 33 or later; a nonzero check result is treated as not granted.
                if (Build.VERSION.SDK_INT >= 33 && PermissionChecks.checkNotificationPermission((Context) this.subject) != 0) {
                    ResultLauncher launcher = ((HostActivity) this.payload).launcherHolder.launcher;
                    if (launcher != null) {
                        ResultRegistry registry = launcher.registry;
                        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                        ArrayList launchedKeys = registry.launchedKeys;
                        String key = launcher.key;
                        Object requestCode = keyToRequestCode.get(key);
                        CommonBase contract = launcher.contract;
                        if (requestCode == null) {
                            Failures.raise("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                                    " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().");
                            return UnitValue.INSTANCE;
                        }
                        int code = ((Number) requestCode).intValue();
                        // The key is recorded before onLaunch and removed again if onLaunch
                        // throws, so launchedKeys keeps only launches that did not fail.
                        launchedKeys.add(key);
                        try {
                            registry.onLaunch(code, contract);
                        } catch (Exception e) {
                            launchedKeys.remove(key);
                            throw e;
                        }
                        launchResult = UnitValue.INSTANCE;
                    }
                    // A null launcher leaves launchResult null and is reported instead of
                    // launched.
                    if (launchResult == null) {
                        ErrorReporter.report("Launcher has not been initialized");
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                Results.throwOnFailure(result);
                return RdNative.forgetHost((String) this.subject, ((HostEntry) this.payload).value);
            default: {
                Results.throwOnFailure(result);
                AppUpdater appUpdater = (AppUpdater) this.subject;
                UpdateOffer updateOffer = (UpdateOffer) this.payload;
                StateStore stateFlow = appUpdater.stateFlow;
                Object value;
                // Retries until no concurrent writer replaced the state in between, then resets
                // progress to 0 of totalBytes.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ScopeFactory.copy((ScopeFactory) value, false, new DownloadProgress(0L, updateOffer.totalBytes), null, null, null, 27)));
                IntHolder progress = new IntHolder();
                progress.value = -1;
                File file;
                try {
                    file = appUpdater.client.download(updateOffer, appUpdater.updatesDir, new UpdaterCallback(progress, appUpdater, (byte) 6), appUpdater.downloadInProgress);
                } catch (UpdateException e) {
                    UpdateErrorCode updateErrorCode = e.code;
                    String detail = e.detail;
                    Log.w("RemoteDesk-update", "download failed: " + updateErrorCode + " " + detail);
                    StateStore failedFlow = appUpdater.stateFlow;
                    Object failedValue;
                    do {
                        failedValue = failedFlow.getValue();
                    } while (!failedFlow.compareAndSet(failedValue, ScopeFactory.copy((ScopeFactory) failedValue, false, new DownloadFailed(e.code, e.detail), null, null, null, 59)));
                    return UnitValue.INSTANCE;
                }
                // The file is stored before either branch, so installPackage and the Downloaded
                // state both see it.
                appUpdater.downloadedFile = file;
                // With auto-update on and no install running, only the state moves to Downloaded;
                // otherwise installation starts at once.
                if ((Boolean) appUpdater.autoUpdateEnabled.get() && !appUpdater.installing) {
                    StateStore readyFlow = appUpdater.stateFlow;
                    Object readyValue;
                    do {
                        readyValue = readyFlow.getValue();
                    } while (!readyFlow.compareAndSet(readyValue, ScopeFactory.copy((ScopeFactory) readyValue, false, Downloaded.INSTANCE, null, null, InstallMode.SESSION_AGAIN, 27)));
                } else {
                    appUpdater.installPackage();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
