package unnamed;

public final class Size {
    public final long packedValue;

    public Size(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long other) {
        return j == other;
    }

    public static final float getHeight(long j) {
        // Returns the low 32 bits as a float. The sentinel value means unspecified and is reported
        // as an IllegalStateException.
        if (j != 9205357640488583168L) {
            return Float.intBitsToFloat((int) (j & 4294967295L));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final float minDimension(long j) {
        if (j != 9205357640488583168L) {
            // Clears each half's sign bit, so this is the smaller of the two absolute dimensions.
            return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 2147483647L)), Float.intBitsToFloat((int) (j & 2147483647L)));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final float getWidth(long j) {
        if (j != 9205357640488583168L) {
            // Returns the high 32 bits as a float.
            return Float.intBitsToFloat((int) (j >> 32));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final boolean isEmpty(long j) {
        if (j != 9205357640488583168L) {
            // Clears each packed component whose sign bit is set, then tests the remaining bits.
            long nonNegative = j & ~(((j & 0x8000000080000000L) >>> 31) * -1L);
            return (nonNegative & 4294967295L & (nonNegative >>> 32)) == 0;
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static String formatSize(long j) {
        if (j != 9205357640488583168L) {
            // The high half is printed first, then the low half.
            return "Size(" + GeometryFormat.toStringAsFixed(getWidth(j)) + ", " + GeometryFormat.toStringAsFixed(getHeight(j)) + ")";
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
