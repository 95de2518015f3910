package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function whose continuation is CallContinuation (not identified).
 */
public abstract class gq {
    public abstract Object a(Object first, Object second, Continuation continuation);
}
