// Stand-in for Compose ui geometry toStringAsFixed(1): the value rounded to one decimal.
package unnamed;

public final class GeometryFormat {
    public static String toStringAsFixed(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
