/*
 * Static helpers for changing collections: adding everything from any Iterable, removing elements
 * that match a Function1 predicate, compacting an ArrayList in place, and taking a list's first
 * element. Each predicate result is cast to Boolean, so a predicate that returns anything else
 * throws ClassCastException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public abstract class CollectionsExt {

    public static void addAllTo(Iterable iterable, AbstractCollection collection) {
        // A Collection goes to addAll in one call; any other Iterable is walked item by item.
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
        } else {
            for (Object item : iterable) {
                collection.add(item);
            }
        }
    }

    /**
     * Returns true when at least one element was removed; removal goes through Iterator.remove, so
     * the iterable's iterator must support it.
     */
    public static final boolean removeAllMatching(Iterable iterable, Function1 predicate) {
        Iterator it = iterable.iterator();
        boolean modified = false;
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Keeps the elements for which the predicate is false, in order, by copying each kept one down
     * to writeIndex. For [1, 2, 3, 4] with an is-even predicate, 1 and 3 land at indices 0 and 1
     * and writeIndex ends at 2, so indices 3 and then 2 are removed. An empty list skips both
     * loops.
     */
    public static void retainMatching(ArrayList list, Function1 predicate) {
        int lastIndex = list.size() - 1;
        int readIndex = 0;
        if (lastIndex >= 0) {
            int writeIndex = 0;
            while (true) {
                Object item = list.get(readIndex);
                if (!((Boolean) predicate.invoke(item)).booleanValue()) {
                    if (writeIndex != readIndex) {
                        list.set(writeIndex, item);
                    }
                    writeIndex++;
                }
                if (readIndex == lastIndex) {
                    break;
                } else {
                    readIndex++;
                }
            }
            readIndex = writeIndex;
        }
        // Drop the tail left behind after compacting the kept elements.
        if (readIndex < list.size()) {
            // Removing from the end means ArrayList.remove never has to shift the elements behind
            // the one it removes.
            int removeIndex = list.size() - 1;
            if (readIndex <= removeIndex) {
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == readIndex) {
                        break;
                    } else {
                        removeIndex--;
                    }
                }
            }
        }
    }

    /**
     * An empty list throws NoSuchElementException instead of an index error from remove(0).
     */
    public static Object removeFirstOrThrow(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(0);
    }
}
