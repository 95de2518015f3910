// Stand-in for Compose material3 SliderDefaults.
package unnamed;

/**
 * Fixed disabled colors, with no overrides as parameters.
 */
public final class SliderStyle {
    public static final SliderStyle INSTANCE = new SliderStyle();

    public static SliderPalette defaultColors(ColorPalette p) {
        long off = ColorUtils.withAlpha(0.38f, p.onSurface);
        return new SliderPalette(p.primary, p.primary, p.onPrimary, p.surfaceVariant, p.onSurfaceVariant, off, off, off, off, off);
    }
}
