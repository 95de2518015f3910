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
}
