// Stand-in for protobuf-lite UnmodifiableLazyStringList (bundled in DataStore).
package unnamed;

import java.util.AbstractList;

public abstract class UnmodifiableLazyStringList extends AbstractList implements LazyStringList {}
