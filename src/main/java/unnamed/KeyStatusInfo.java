/*
 * Immutable record of a key's status, numeric id, type and prefix, with value equality over all
 * four fields and a hash built from the same four.
 */
package unnamed;

import java.util.Objects;

public final class KeyStatusInfo {

    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyStatusInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyStatusInfo) {
            KeyStatusInfo keyStatusInfo = (KeyStatusInfo) obj;
            // Status is compared by reference and the rest by value; keyType and keyPrefix of this
            // instance must be non-null here.
            if (this.status == keyStatusInfo.status && this.keyId == keyStatusInfo.keyId && this.keyType.equals(keyStatusInfo.keyType) && this.keyPrefix.equals(keyStatusInfo.keyPrefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix);
    }

    @Override
    public final String toString() {
        // Example output: (status=..., keyId=7, keyType='rsa', keyPrefix='ab'), with both strings
        // in single quotes.
        return "(status=" + this.status + ", keyId=" + this.keyId + ", keyType='" + this.keyType + "', keyPrefix='" + this.keyPrefix + "')";
    }
}
