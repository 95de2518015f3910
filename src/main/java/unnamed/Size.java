/*
 * Size value that packs the width into the high 32 bits and the height into the low 32 bits of a
 * long, each stored as float bits. Static helpers unpack the parts and derive the smaller
 * dimension, emptiness and text. All of them reject one sentinel value meaning unspecified, except
 * formatSize, which prints it as Size.Unspecified. The Size class only wraps the long to give
 * equality, hashing and toString.
 */
package unnamed;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long size, long other) {
        return size == other;
    }

    public static final float getHeight(long size) {
        // Returns the low 32 bits as a float. The sentinel value means unspecified and is reported
        // as an IllegalStateException.
        if (size != 9205357640488583168L) {
            return Float.intBitsToFloat((int) (size & 4294967295L));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final float minDimension(long size) {
        if (size != 9205357640488583168L) {
            // Masking off each sign bit gives absolute values, so width -3 and height 2 yield 2.
            return Math.min(Float.intBitsToFloat((int) ((size >> 32) & 2147483647L)), Float.intBitsToFloat((int) (size & 2147483647L)));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final float getWidth(long size) {
        if (size != 9205357640488583168L) {
            // The arithmetic shift followed by the int cast keeps exactly the upper 32 bits, sign
            // bit included.
            return Float.intBitsToFloat((int) (size >> 32));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final boolean isEmpty(long size) {
        if (size != 9205357640488583168L) {
            // Clears each packed component whose sign bit is set, then tests the remaining bits.
            long nonNegative = size & ~(((size & 0x8000000080000000L) >>> 31) * -1L);
            // A negative width or height clears enough bits that this test yields true.
            return (nonNegative & 4294967295L & (nonNegative >>> 32)) == 0;
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static String formatSize(long size) {
        if (size != 9205357640488583168L) {
            return "Size(" + GeometryFormat.toStringAsFixed(getWidth(size)) + ", " + GeometryFormat.toStringAsFixed(getHeight(size)) + ")";
        }
        return "Size.Unspecified";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Size) && this.packedValue == ((Size) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return formatSize(this.packedValue);
    }
}
