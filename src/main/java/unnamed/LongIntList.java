/*
 * Abstract protobuf list with random access that adds count and timestamp setters.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class LongIntList extends AbstractProtobufList implements RandomAccess, PrimitiveNonBoxingCollection {
    public abstract void setCount(int count);

    public abstract void setTimestamp(long timestamp);
}
