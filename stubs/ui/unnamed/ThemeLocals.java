// Stand-in for Compose material3 LocalColorScheme.
package unnamed;

public final class ThemeLocals {
    public static final LocalKey COLOR_PALETTE = new LocalKey("LocalColorScheme", ColorPalette.LIGHT);
}
