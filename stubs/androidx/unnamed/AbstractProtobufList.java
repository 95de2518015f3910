// Stand-in for protobuf-lite AbstractProtobufList (bundled in DataStore), the base of LongIntList.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractProtobufList extends AbstractList {}
