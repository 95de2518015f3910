/*
 * Holds one mutable Object value; toString gives String.valueOf(value), which is "null" when
 * unset.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable {

    public Object value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

}
