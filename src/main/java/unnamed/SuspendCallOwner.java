package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function whose continuation is CallContinuation: call is that function, which
 * CallContinuation re-enters on resumption.
 */
public abstract class SuspendCallOwner {
    public abstract Object call(Object first, Object second, Continuation continuation);
}
