// Stand-in for Compose defaults merged by R8: Arrangement constants, CardDefaults, HorizontalDivider, animation specs.
package unnamed;

public final class LayoutSpecs {
    public static final SharedToken TOP = new SharedToken("Top");
    public static final SharedToken START = new SharedToken("Start");
    public static final SharedToken SPACE_BETWEEN = new SharedToken("SpaceBetween");
    public static final SharedToken CENTERED_ROW = new SharedToken("Center");
    public static final SharedToken CENTERED_COLUMN = new SharedToken("Center");
    public static final SharedToken START_ROW = START;
    public static final SharedToken SPACED_ROW = new SpacedAligned(16f, true, null);

    /** CardDefaults.cardColors(containerColor, contentColor); mask bit 0/1 mark defaulted colours. */
    public static CardColorsSpec cardColors(long container, long content, UiComposer composer, int mask) {
        ColorPalette p = UiHelpers.colorScheme(composer);
        return new CardColorsSpec((mask & 1) != 0 ? p.surface : container, (mask & 2) != 0 ? p.onSurface : content);
    }

    public static CardElevationSpec cardElevation(UiComposer composer) {
        return new CardElevationSpec(1f, 1f, 1f);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int mask) {
        UiNode node = composer.emit("divider");
        // Thickness and colour are ignored here, unlike HorizontalDivider, which draws with them.
        node.modifier = modifier;
        composer.endGroup(true);
    }

    /** tween(durationMillis) as (durationMillis, mask, easing). */
    public static AnimSpec animationSpec(int durationMillis, int mask, Object easing) {
        // Duration and easing are ignored here, unlike Compose tween, which keeps both.
        return new AnimSpec();
    }

    /** spring(visibilityThreshold). */
    public static Object springSpec(int mask, Float visibilityThreshold) {
        return new SpringSpec();
    }
}
