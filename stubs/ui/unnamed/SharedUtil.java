// Stand-in for material-icons Icons.Filled.Lock and the Compose Size(width, height) packing (what is still called of this R8 bag).
package unnamed;

public final class SharedUtil {
    private static VectorIcon lock;

    public static VectorIcon lockIcon() {
        if (lock == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Lock", false);
            PathBuilder path = new PathBuilder((byte) 0);
            path.moveTo(18.0F, 8.0F);
            path.horizontalLineToRelative(-1.0F);
            path.lineTo(17.0F, 6.0F);
            path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
            path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(6.0F, 8.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(10.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(20.0F, 10.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(12.0F, 17.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
            path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
            path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
            path.close();
            path.moveTo(15.1F, 8.0F);
            path.lineTo(8.9F, 8.0F);
            path.lineTo(8.9F, 6.0F);
            path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
            path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
            path.verticalLineToRelative(2.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorUtils.BLACK));
            lock = builder.build();
        }
        return lock;
    }

    /** Compose Size(width, height): width in the high 32 bits, height in the low 32. */
    public static long sizeOf(float width, float height) {
        return Float.floatToRawIntBits(height) & 0xffffffffL | (long) Float.floatToRawIntBits(width) << 32;
    }
}
