// Stand-in for protobuf-lite LazyStringList (bundled in DataStore).
package unnamed;

import java.util.List;

public interface LazyStringList extends List {}
