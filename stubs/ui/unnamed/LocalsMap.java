// Stand-in for Compose PersistentCompositionLocalMap: the locals the host provides.
package unnamed;

import java.util.HashMap;

public final class LocalsMap {
    private final HashMap<LocalKey, Object> values = new HashMap<>();

    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }

    public void put(LocalKey key, Object value) {
        values.put(key, value);
    }
}
