// Stand-in for Compose ui-text's TextRange require(...) message: throws IllegalArgumentException.
package unnamed;

public final class RangeChecks {
    public static void failWithRange(String prefix, int start, String middle, int end, int suffix) {
        throw new IllegalArgumentException(prefix + start + middle + end + (char) suffix);
    }
}
