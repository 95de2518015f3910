package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PointerModifier {

    boolean isConsumed();

    float scaleValue(float value);

    Object handlePointer(MutatePriority pointer, Function2 handler, Continuation continuation);

    /**
     * Both flags are true unless an implementer overrides them.
     */
    default boolean isEnabledByDefault() {
        return true;
    }

    default boolean isActive() {
        return true;
    }
}
