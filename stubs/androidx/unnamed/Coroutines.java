// Stand-in for androidx viewModelScope: one scope per view model (SupervisorJob + Dispatchers.Main.immediate), cancelled when it is cleared.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Coroutines {
    public static CoroutineScope scopeOf(ContextHolder viewModel) {
        synchronized (viewModel) {
            if (viewModel.scope == null) {
                viewModel.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
                // A scope asked for after clearing is cancelled at once
                if (viewModel.cleared) {
                    CoroutineScopeKt.cancel(viewModel.scope, null);
                }
            }
            return viewModel.scope;
        }
    }

    /** kotlinx launch with its defaults (the R8-inlined launch$default call): a null context or start is the default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
