// Stand-in for Compose updateChangedFlags.
package unnamed;

public final class IntKt {
    private static final int LOW = 0x24924924;
    private static final int HIGH = LOW << 1;

    public static int updateChangedFlags(int flags) {
        int lowBits = flags & LOW;
        int highBits = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
