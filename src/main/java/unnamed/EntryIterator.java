package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks the list entryList by index first, then the entries of overflowEntries.
 */
public final class EntryIterator implements Iterator {
    public Iterator entryIter;
    public boolean canRemove = false;
    public final SmallSortedMap map;
    public int index = -1;

    public EntryIterator(SmallSortedMap sortedMap) {
        this.map = sortedMap;
    }

    /**
     * Created on first need, once entryList is exhausted.
     */
    public final Iterator entryIterator() {
        if (this.entryIter == null) {
            this.entryIter = this.map.overflowEntries.entrySet().iterator();
        }
        return this.entryIter;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int next = this.index + 1;
        if (next >= this.map.entryList.size()) {
            // Past the end of entryList, overflowEntries' iterator is consulted only when it is non-empty.
            return !this.map.overflowEntries.isEmpty() && entryIterator().hasNext();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int next = this.index + 1;
        this.index = next;
        SmallSortedMap sortedMap = this.map;
        if (next < sortedMap.entryList.size()) {
            return (Map.Entry) sortedMap.entryList.get(this.index);
        }
        return (Map.Entry) entryIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Allows at most one remove per call to next().
        if (this.canRemove) {
            this.canRemove = false;
            this.map.checkMutable();
            // Removing from entryList shifts later entries left, so the index steps back and next() lands
            // on the following entry.
            if (this.index < this.map.entryList.size()) {
                this.map.removeArrayEntryAt(this.index);
                this.index--;
                return;
            }
            entryIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }
}
