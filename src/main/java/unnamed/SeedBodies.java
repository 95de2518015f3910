package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bodies of the composable singletons in Seeds, one instance per kind. They compose nothing.
 */
public final class SeedBodies implements Function2 {
    public static final SeedBodies initial = new SeedBodies((byte) 0);
    public static final SeedBodies primary = new SeedBodies((byte) 1);
    public static final SeedBodies secondary = new SeedBodies((byte) 2);
    public static final SeedBodies tertiary = new SeedBodies((byte) 3);

    public final byte kind;

    public SeedBodies(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
