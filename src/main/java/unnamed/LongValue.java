package unnamed;

/**
 * Base of EmptyLongValue: a long read through value().
 */
public abstract class LongValue {
    public final int seed;

    protected LongValue(int seed) {
        this.seed = seed;
    }

    public abstract long value();
}
