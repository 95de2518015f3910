// Stand-in for protobuf-lite UnsafeUtil (bundled in DataStore): an object field read and written by offset.
package unnamed;

public final class UnsafeUtil {
    public static Object getObject(long offset, Object target) {
        return UnsafeHolder.UNSAFE.getObject(target, offset);
    }

    public static void putObject(long offset, Object target, Object value) {
        UnsafeHolder.UNSAFE.putObject(target, offset, value);
    }
}
