// Stand-in for Compose ui layout ScaleFactor: the packed Unspecified value and the class-init touch R8 left.
package unnamed;

public final class ScaleFactors {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public static int marker;
}
