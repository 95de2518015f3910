package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Single-method factory that produces a CoroutineScope through create().
 */
public interface ScopeFactory {
    CoroutineScope create();
}
