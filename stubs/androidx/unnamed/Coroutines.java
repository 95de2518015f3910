// Stand-in for androidx viewModelScope: one scope per view model (SupervisorJob + Dispatchers.Main.immediate), cancelled when it is cleared.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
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
}
