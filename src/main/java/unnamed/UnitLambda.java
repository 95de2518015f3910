package unnamed;

/**
 * Shared instance: ignores the value and returns unit without suspending.
 */
public final class UnitLambda implements h70 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    @Override
    public final Object k(Object value, dt continuation) {
        return z12.a;
    }
}
