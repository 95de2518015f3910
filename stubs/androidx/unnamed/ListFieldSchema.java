// Stand-in for protobuf-lite ListFieldSchema (bundled in DataStore), the base of ListFieldMerger.
package unnamed;

public abstract class ListFieldSchema {}
