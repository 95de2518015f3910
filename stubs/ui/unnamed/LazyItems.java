// Stand-in for Compose LazyListScope: the items of a LazyColumn.
package unnamed;

import java.util.ArrayList;

public final class LazyItems {
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<ComposableContent> contents = new ArrayList<>();

    public void item(Object key, ComposableContent content) {
        keys.add(key);
        contents.add(content);
    }
}
