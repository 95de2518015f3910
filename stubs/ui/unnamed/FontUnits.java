// Stand-in for Compose TextUnit.sp packing.
package unnamed;

public final class FontUnits {
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
