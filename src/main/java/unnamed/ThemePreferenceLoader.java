/*
 * Suspend lambda driven by label. The first pass builds a ConfigStore over context, drops null
 * snapshots from its state flow and waits for the first one that is left. If that wait suspends,
 * the marker is returned. On resumption the snapshot arrives as result, and both paths return its
 * darkTheme.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Reads the dark-theme setting once the settings are loaded, and returns it as a Boolean.
 */
public final class ThemePreferenceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * 0 before the flow is awaited, 1 after the first() call has been made.
     */
    private int label;

    /**
     * tag is accepted but not stored.
     */
    public ThemePreferenceLoader(Context context, Continuation completion, byte tag) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored, and each create makes a fresh instance over the same context.
        return new ThemePreferenceLoader(context, completion, (byte) 3);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThemePreferenceLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            // An exception delivered as result is rethrown here before any work starts.
            ResultKt.throwOnFailure(result);
            // label is set before first() is called, so a resumption goes to the else branch
            // instead of starting the wait again.
            label = 1;
            result = FlowKt.first(FlowKt.filterNotNull(new ConfigStore(context).state), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return ((SettingsSnapshot) result).darkTheme;
    }
}
