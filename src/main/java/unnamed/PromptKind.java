package unnamed;

/**
 * The dialog the updater asks for; LockScreenUi.UpdatePromptDialog picks its texts by ordinal.
 * AVAILABLE: a release was found, download it? READY: it is downloaded, install it?
 * PERMISSION: installs from this app must be allowed in the system settings first.
 */
public enum PromptKind {
    AVAILABLE,
    READY,
    PERMISSION
}
