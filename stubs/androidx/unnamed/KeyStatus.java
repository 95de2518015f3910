// Stand-in for Tink KeyStatus (inside security-crypto).
package unnamed;

public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
