// Stand-in for the class-init touch of kotlinx.coroutines SystemPropsKt that R8 left before a system property read.
package unnamed;

public final class SystemPropsInit {
    public static int marker;
}
