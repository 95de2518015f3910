// Stand-in for the default-argument bridges R8 left of kotlin ArraysKt.copyInto and joinToString.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    /** copyInto(dst, destinationOffset, startIndex = 0, endIndex); mask 6 marks the defaulted arguments. */
    public static Object[] copyInto(Object[] src, Object[] dst, int destinationOffset, int endIndex, int mask) {
        return ArraysKt.copyInto(src, dst, destinationOffset, 0, endIndex);
    }

    public static Object[] copyRange(Object[] src, Object[] dst, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(src, dst, destinationOffset, startIndex, endIndex);
    }

    /** joinToString(separator, transform = transform) with the other arguments defaulted (mask 30). */
    public static String joinToString(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
