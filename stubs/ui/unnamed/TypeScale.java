// Stand-in for Compose material3 Typography: plain constants.
package unnamed;

public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale();

    public final TextStyleSpec titleStyle = style(22);
    public final TextStyleSpec bodyStyle = style(16);
    public final TextStyleSpec labelStyle = style(14);
    public final TextStyleSpec captionStyle = style(12);
    public final TextStyleSpec titleSmall = style(14);
    public final TextStyleSpec bodyLarge = style(16);
    public final TextStyleSpec bodyMedium = style(14);
    public final TextStyleSpec bodySmall = style(12);

    /**
     * Size only; material3 styles also give weight, line height, spacing.
     */
    private static TextStyleSpec style(int sp) {
        return new TextStyleSpec(ColorUtils.UNSPECIFIED, FontUnits.sp(sp), null, null);
    }
}
