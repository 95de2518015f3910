// Stand-in for protobuf-lite LazyStringArrayList (bundled in DataStore).
package unnamed;

import java.util.ArrayList;

public class LazyStringArrayList extends ArrayList implements LazyStringList {
    public LazyStringArrayList(int capacity) {
        super(capacity);
    }
}
