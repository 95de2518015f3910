/*
 * Supplies a coroutine context and accepts single events through dispatch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Dispatcher {

    CoroutineContext getContext();

    void dispatch(Object event);
}
