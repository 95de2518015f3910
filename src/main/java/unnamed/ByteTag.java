/*
 * Holds one byte; the int is narrowed, so 300 becomes 44.
 */
package unnamed;

public final class ByteTag extends TagBase {
    public final byte value;

    public ByteTag(int value) {
        this.value = (byte) value;
    }
}
