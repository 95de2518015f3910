// Stand-in for the R8 string-concatenation helper: prefix + value + suffix.
package unnamed;

public final class StringConcat {
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
