// Stand-in for protobuf-lite SmallSortedMap (bundled in DataStore): the sorted entries and overflow map EntryIterator walks.
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class SmallSortedMap {
    public List entryList;
    public Map overflowEntries;

    public abstract void checkMutable();

    public abstract Object removeArrayEntryAt(int index);
}
