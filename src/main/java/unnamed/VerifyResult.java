package unnamed;

/** Outcome of comparing a downloaded APK with the installed app; a rejection's name is the install error detail. */
public enum VerifyResult {
    OK,
    UNREADABLE,
    OTHER_PACKAGE,
    NOT_NEWER,
    OTHER_SIGNER
}
