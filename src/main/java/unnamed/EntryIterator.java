package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks the list e by index first, then the entries of f.
 */
public final class EntryIterator implements Iterator {
    public Iterator entryIter;
    public boolean canRemove = false;
    public final br1 map;
    public int index = -1;

    public EntryIterator(br1 sortedMap) {
        this.map = sortedMap;
    }

    /**
     * Created on first need, once e is exhausted.
     */
    public final Iterator entryIterator() {
        if (this.entryIter == null) {
            this.entryIter = this.map.f.entrySet().iterator();
        }
        return this.entryIter;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.index + 1;
        br1 sortedMap = this.map;
        if (i >= sortedMap.e.size()) {
            // Past the end of e, f's iterator is consulted only when f is non-empty.
            return !this.map.f.isEmpty() && entryIterator().hasNext();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        br1 sortedMap = this.map;
        if (i < sortedMap.e.size()) {
            return (Map.Entry) sortedMap.e.get(this.index);
        }
        return (Map.Entry) entryIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Allows at most one remove per call to next().
        if (this.canRemove) {
            this.canRemove = false;
            int ignored = br1.j;
            this.map.b();
            // Removing from e shifts later entries left, so the index steps back and next() lands
            // on the following entry.
            if (this.index < this.map.e.size()) {
                this.map.g(this.index);
                this.index--;
                return;
            }
            entryIterator().remove();
            return;
        }
        a.r("remove() was called before next()");
    }
}
