// Stand-in for Compose ui geometry Offset: x in the high 32 bits, y in the low 32 bits of packedValue.
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getY(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long add(long a, long b) {
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long subtract(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static long times(float factor, long packedValue) {
        return pack(getX(packedValue) * factor, getY(packedValue) * factor);
    }

    /** copy$default with one value given: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
    public static long copyWithDefaults(long packedValue, float value, int mask) {
        return (mask & 1) != 0 ? pack(getX(packedValue), value) : pack(value, getY(packedValue));
    }
}
