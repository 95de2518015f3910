/*
 * LongValue built with 0 whose value() always throws NullPointerException rather than returning.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyLongValue extends LongValue implements Serializable {

    @Override
    public final long value() {
        throw null;
    }

    public EmptyLongValue() {
        super(0);
    }
}
