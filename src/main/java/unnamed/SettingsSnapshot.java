package unnamed;

/**
 * One immutable reading of the settings store (ConfigStore.state). A write makes a new snapshot,
 * so equal snapshots mean nothing changed.
 */
public final class SettingsSnapshot {
    /** Rendezvous server name (settings "Server" field). */
    public final String serverName;
    public final boolean darkTheme;
    /** "touchpad", or "direct" for direct touch. */
    public final String inputMode;
    /** Pointer speed, 0.5 to 3.0. */
    public final float sensitivity;
    public final boolean naturalScroll;
    /** Pointer capture of a physical mouse (released by Ctrl+Alt+Shift+Z). */
    public final boolean mouseCapture;
    /** View only: touches, mouse and keys are not sent to the host (store flow viewOnly). */
    public final boolean viewOnly;
    /** "phone" streams at the phone's own size; "desktop" uses the host's. */
    public final String deviceType;
    /** The host's sound plays here (store flow hostSound). */
    public final boolean hostSound;
    /** Offer HEVC; only meaningful when a hardware HEVC decoder exists (store flow offerHevc). */
    public final boolean offerHevc;
    /** The clipboard is shared with the host: the phone's goes to it at connect (store flow shareClipboard). */
    public final boolean shareClipboard;

    public SettingsSnapshot(String serverName, boolean darkTheme, String inputMode, float sensitivity, boolean naturalScroll,
            boolean mouseCapture, boolean viewOnly, String deviceType, boolean hostSound, boolean offerHevc, boolean shareClipboard) {
        this.serverName = serverName;
        this.darkTheme = darkTheme;
        this.inputMode = inputMode;
        this.sensitivity = sensitivity;
        this.naturalScroll = naturalScroll;
        this.mouseCapture = mouseCapture;
        this.viewOnly = viewOnly;
        this.deviceType = deviceType;
        this.hostSound = hostSound;
        this.offerHevc = offerHevc;
        this.shareClipboard = shareClipboard;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot o = (SettingsSnapshot) other;
        return serverName.equals(o.serverName) && darkTheme == o.darkTheme && inputMode.equals(o.inputMode)
                && Float.compare(sensitivity, o.sensitivity) == 0 && naturalScroll == o.naturalScroll && mouseCapture == o.mouseCapture
                && viewOnly == o.viewOnly && java.util.Objects.equals(deviceType, o.deviceType) && hostSound == o.hostSound
                && offerHevc == o.offerHevc && shareClipboard == o.shareClipboard;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(serverName, darkTheme, inputMode, sensitivity, naturalScroll, mouseCapture, viewOnly,
                deviceType, hostSound, offerHevc, shareClipboard);
    }

    @Override
    public String toString() {
        return "SettingsSnapshot(serverName=" + serverName + ", darkTheme=" + darkTheme + ", inputMode=" + inputMode
                + ", sensitivity=" + sensitivity + ", naturalScroll=" + naturalScroll + ", mouseCapture=" + mouseCapture
                + ", viewOnly=" + viewOnly + ", deviceType=" + deviceType + ", hostSound=" + hostSound
                + ", offerHevc=" + offerHevc + ", shareClipboard=" + shareClipboard + ")";
    }
}
