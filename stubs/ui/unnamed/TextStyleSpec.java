// Stand-in for Compose TextStyle: plain values.
package unnamed;

public final class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;

    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }

    /** TextStyle.copy: mask bits mark defaulted arguments (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily). */
    public static TextStyleSpec copyWith(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object other, int mask) {
        // Drops letterSpacing, lineHeight and other, which the Compose copy applies.
        return new TextStyleSpec((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 32) != 0 ? style.fontFamily : fontFamily);
    }
}
