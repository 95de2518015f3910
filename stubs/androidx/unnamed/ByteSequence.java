// Stand-in for the protobuf-lite ByteString (bundled with DataStore preferences): its size and bytes.
package unnamed;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
