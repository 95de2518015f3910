// Stand-in for the class-init touch R8 left before mutableFloatStateOf.
package unnamed;

public final class FloatConstants {
    public static int marker;
}
