// Stand-in for protobuf-lite PrimitiveNonBoxingCollection (bundled in DataStore), a marker.
package unnamed;

public interface PrimitiveNonBoxingCollection {}
