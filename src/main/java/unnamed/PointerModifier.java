package unnamed;

public interface PointerModifier {

    boolean isConsumed();

    float scaleValue(float value);

    Object handlePointer(Pointer pointer, Function2 handler, Continuation continuation);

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
