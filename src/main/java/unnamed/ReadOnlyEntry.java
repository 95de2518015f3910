/*
 * Read-only Map.Entry holding a key and a value. Its equality, hash and string form follow the
 * Map.Entry conventions, so it compares with entries from standard maps. setValue here throws
 * instead of changing anything.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        Map.Entry entry;
        if (obj instanceof Map.Entry) {
            entry = (Map.Entry) obj;
        } else {
            entry = null;
        }
        // Matches any Map.Entry whose key and value compare equal through Intrinsics.areEqual,
        // including entries of other map types.
        if (entry != null && Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
            return true;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int keyHash;
        Object key = getKey();
        int valueHash = 0;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        Object value = getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }
        // A null part hashes to 0, and the key and value hashes are then XORed as the Map.Entry
        // contract defines. For example, Integer key 3 and Integer value 5 give 3 ^ 5 = 6, which
        // matches an equal entry from a HashMap.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        // Renders key=value, for example a=1. A null key or value prints as null.
        return getKey() + "=" + getValue();
    }
}
