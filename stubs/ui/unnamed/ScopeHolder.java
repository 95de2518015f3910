// Stand-in for Compose CompositionScopedCoroutineScopeCanceller: cancels the remembered scope when it leaves.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class ScopeHolder implements RememberObserver {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /** A new holder of the same scope (CopyableHolder's clone). */
    public ScopeHolder duplicate() {
        return new ScopeHolder(scope);
    }
}
