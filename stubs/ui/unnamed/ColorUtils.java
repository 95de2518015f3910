// Stand-in for Compose ui-graphics Color helpers (copy(alpha), alpha, compositeOver, toArgb, constants).
package unnamed;

public final class ColorUtils {
    public static final long BLACK = of(0xFF000000);
    public static final long TRANSPARENT = of(0x00000000);
    public static final long UNSPECIFIED = 16L;
    public static final long ACCENT = of(0xFF1E88E5);

    static long of(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return (toArgb(color) >>> 24) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return of((toArgb(color) & 0xFFFFFF) | (a << 24));
    }

    /**
     * Channels are mixed as stored, with no colour-space conversion in this stub; Compose's
     * compositeOver first converts the back colour into the front colour's space.
     */
    public static long compositeOver(long front, long back) {
        float fa = alpha(front);
        float ba = alpha(back);
        float a = fa + ba * (1f - fa);
        int f = toArgb(front);
        int b = toArgb(back);
        int out = Math.round(a * 255f) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float c = a == 0f ? 0f : (((f >> shift) & 0xFF) * fa + ((b >> shift) & 0xFF) * ba * (1f - fa)) / a;
            out |= Math.round(c) << shift;
        }
        return of(out);
    }
}
