package unnamed;

/**
 * Why an update step failed. LockScreenUi.statusText picks the text by ordinal, so the order is
 * fixed: 1-5 share the server text, 6-8 the signature text, 9-11 the file text, and INSTALL and
 * INTERNAL (19, 20) show the message itself. Native answers name a value in lower case.
 */
public enum UpdateErrorCode {
    NETWORK,
    STATUS,
    REDIRECTS,
    RANGE,
    MANIFEST,
    CHANNEL,
    SIGNATURE,
    KEY,
    EXPIRED,
    IO,
    SIZE,
    SPACE,
    INSECURE,
    CANCELLED,
    VERSION,
    PERMISSION,
    PLATFORM,
    HASH,
    PACKAGE,
    INSTALL,
    INTERNAL
}
