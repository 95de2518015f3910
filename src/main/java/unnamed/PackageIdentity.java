package unnamed;

import java.util.Set;

/**
 * What an update must match: package name, version code, SHA-256 digests (lowercase hex) of the
 * current signers and of the signing-certificate history. A digest set is null when unknown.
 */
public final class PackageIdentity {
    public final String packageName;
    public final long versionCode;
    public final Set signerDigests;
    public final Set historyDigests;

    public PackageIdentity(String packageName, long versionCode, Set signerDigests, Set historyDigests) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.signerDigests = signerDigests;
        this.historyDigests = historyDigests;
    }
}
