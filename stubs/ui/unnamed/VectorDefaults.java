// Stand-in for Compose vector DefaultFillType.
package unnamed;

public final class VectorDefaults {
    public static final int FILL_TYPE = 0;
}
