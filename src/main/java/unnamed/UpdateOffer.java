package unnamed;

/**
 * A release offered by the signed manifest, as the native answer lists it. manifest and
 * manifestUrl are the manifest body and its final address, which verifying the APK needs again.
 */
public final class UpdateOffer {
    public final String versionName;
    public final String url;
    public final String fileName;
    public final long size;
    /** Lowercase hex SHA-256 of the APK. */
    public final String sha256;
    public final String versionCode;
    public final String notes;
    public final byte[] manifest;
    public final String manifestUrl;

    public UpdateOffer(String versionName, String url, String fileName, long size, String sha256, String versionCode, String notes, byte[] manifest, String manifestUrl) {
        this.versionName = versionName;
        this.url = url;
        this.fileName = fileName;
        this.size = size;
        this.sha256 = sha256;
        this.versionCode = versionCode;
        this.notes = notes;
        this.manifest = manifest;
        this.manifestUrl = manifestUrl;
    }
}
