// Stand-in for Compose's throwIllegalStateException helper.
package unnamed;

public final class ErrorReporter {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
