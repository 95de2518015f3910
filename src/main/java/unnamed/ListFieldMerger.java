/*
 * Prepares a message's list field, read and written through UnsafeUtil at the given offset, so
 * that capacity more elements can be added. Empty lists and unmodifiable wrappers are replaced
 * with new mutable lists that are stored back into the field. Any other list is returned as it is.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends ListFieldSchema {
    /**
     * The runtime class of Collections.unmodifiableList, used to recognise wrapped lists by
     * assignability.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public static List mutableListFor(int capacity, long offset, Object message) {
        List listAt = (List) UnsafeUtil.getObject(offset, message);
        // An empty list is always replaced, sized to capacity; a LazyStringList gets a LazyStringArrayList instead of an ArrayList.
        if (listAt.isEmpty()) {
            AbstractList newList = listAt instanceof LazyStringList ? new LazyStringArrayList(capacity) : new ArrayList(capacity);
            UnsafeUtil.putObject(offset, message, newList);
            return newList;
        } else if (unmodifiableListClass.isAssignableFrom(listAt.getClass())) {
            // Sized for the existing elements plus capacity: 3 stored and capacity 5 leaves room
            // for 8.
            ArrayList copy = new ArrayList(listAt.size() + capacity);
            copy.addAll(listAt);
            UnsafeUtil.putObject(offset, message, copy);
            return copy;
        } else if (listAt instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList lazyList = new LazyStringArrayList(listAt.size() + capacity);
            lazyList.addAll((UnmodifiableLazyStringList) listAt);
            UnsafeUtil.putObject(offset, message, lazyList);
            return lazyList;
        } else {
            return listAt;
        }
    }
}
