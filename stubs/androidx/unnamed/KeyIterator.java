// Stand-in for Tink's JCE engine wrappers (inside security-crypto), one per kind (5 to 11: Cipher, Mac, ...).
package unnamed;

public final class KeyIterator {
    public final byte kind;

    public KeyIterator(byte kind) {
        this.kind = kind;
    }
}
