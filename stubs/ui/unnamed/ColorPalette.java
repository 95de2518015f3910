// Stand-in for Compose material3 ColorScheme: plain colour constants (Compose packing: ARGB in the high 32 bits).
package unnamed;

/**
 * Unlike ColorScheme, only a few roles are kept, and mutedText, keySurface and cardSurface, which
 * ColorScheme lacks, just reuse other roles here.
 */
public final class ColorPalette {
    public static final ColorPalette LIGHT = new ColorPalette(false);
    public static final ColorPalette DARK = new ColorPalette(true);

    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long background;
    public final long onBackground;
    public final long error;
    public final long outline;
    public final long mutedText;
    public final long keySurface;
    public final long cardSurface;

    private ColorPalette(boolean dark) {
        primary = ColorUtils.of(dark ? 0xFFD0BCFF : 0xFF6750A4);
        onPrimary = ColorUtils.of(dark ? 0xFF381E72 : 0xFFFFFFFF);
        secondary = ColorUtils.of(dark ? 0xFFCCC2DC : 0xFF625B71);
        surface = ColorUtils.of(dark ? 0xFF141218 : 0xFFFEF7FF);
        onSurface = ColorUtils.of(dark ? 0xFFE6E0E9 : 0xFF1D1B20);
        surfaceVariant = ColorUtils.of(dark ? 0xFF49454F : 0xFFE7E0EC);
        onSurfaceVariant = ColorUtils.of(dark ? 0xFFCAC4D0 : 0xFF49454F);
        background = surface;
        onBackground = onSurface;
        error = ColorUtils.of(dark ? 0xFFF2B8B5 : 0xFFB3261E);
        outline = ColorUtils.of(dark ? 0xFF938F99 : 0xFF79747E);
        mutedText = onSurfaceVariant;
        keySurface = surfaceVariant;
        cardSurface = surface;
    }
}
