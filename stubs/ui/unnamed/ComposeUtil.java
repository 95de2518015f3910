// Stand-in for the R8 string-concat helper: a + b + c + d.
package unnamed;

public final class ComposeUtil {
    public static String describe(String first, int a, String second, int b) {
        return first + a + second + b;
    }
}
