// Stand-in for androidx SystemBarStyle: scrims for light and dark mode, the forced night mode (0 = follow the
// system) and how dark mode is detected.
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1<Resources, Boolean> detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    // With night mode following the system the bar is left transparent and the system keeps it readable
    int scrim(boolean isDark) {
        return nightMode == 0 ? 0 : isDark ? darkScrim : lightScrim;
    }
}
