// Stand-in for Compose Float.VectorConverter.
package unnamed;

public final class Converters {
    public static final FloatConverter FLOAT = new FloatConverter();
}
