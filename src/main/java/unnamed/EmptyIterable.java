/*
 * An Iterable whose iterator is always Kotlin's shared empty iterator, yielding nothing.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
