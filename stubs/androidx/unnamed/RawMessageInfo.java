// Stand-in for protobuf-lite MessageInfo (bundled in DataStore); no member is called.
package unnamed;

public interface RawMessageInfo {}
