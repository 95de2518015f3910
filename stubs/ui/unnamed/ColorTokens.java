// Stand-in for Compose material3 ColorSchemeKeyTokens lookup: token index → colour of the current scheme.
package unnamed;

public final class ColorTokens {
    public static long tokenColor(int token, UiComposer composer) {
        ColorPalette p = UiHelpers.colorScheme(composer);
        long[] order = {p.primary, p.onPrimary, p.secondary, p.surface, p.onSurface, p.surfaceVariant, p.onSurfaceVariant, p.background, p.onBackground, p.error, p.outline};
        return order[Math.floorMod(token, order.length)];
    }
}
