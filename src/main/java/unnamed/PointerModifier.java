/*
 * Scroll contract: raw delta dispatch, a suspending scroll under a MutatePriority, an in-progress
 * flag, and direction checks that default to true.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PointerModifier {

    boolean isScrollInProgress();

    float dispatchRawDelta(float delta);

    Object scroll(MutatePriority priority, Function2 block, Continuation continuation);

    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }
}
