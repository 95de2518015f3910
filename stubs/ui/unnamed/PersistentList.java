// Stand-in for kotlinx.collections.immutable PersistentList (bundled in Compose runtime).
package unnamed;

import java.util.List;

public interface PersistentList extends List {}
