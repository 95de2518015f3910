package unnamed;

import java.util.Locale;

/** The APK of size bytes is downloaded, but installing it needs the user's permission first. */
public final class DownloadedPhase extends InstallPhase {
    public final long size;

    public DownloadedPhase(long size) {
        this.size = size;
    }

    public final String sizeLabel() {
        return String.format(Locale.getDefault(), "%.1f МБ", this.size / 1048576.0);
    }
}
