// Stand-in for Compose ui Constraints packing: minWidth, maxWidth, minHeight, maxHeight as 16-bit fields from the
// high bits down; 0xFFFF is Infinity.
package unnamed;

public final class Constraints {
    public static final int INFINITY = 0xFFFF;

    /** ConstraintsKt.offset: adds horizontal to both widths and vertical to both heights, not below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        long result = 0L;
        for (int i = 0; i < 4; i++) {
            int value = (int) (constraints >>> (48 - 16 * i)) & 0xFFFF;
            if (value != INFINITY || (i & 1) == 0) {
                value = Math.min(INFINITY - 1, Math.max(0, value + (i < 2 ? horizontal : vertical)));
            }
            result |= (long) value << (48 - 16 * i);
        }
        return result;
    }
}
