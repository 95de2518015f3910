// Stand-in for Compose's throwIllegalStateException and Kotlin's NoWhenBranchMatchedException helpers.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorReporter {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** The message is prefix + value + suffix (androidx ActivityResultRegistry's "unregistered launcher" check). */
    public static void throwIllegalState(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
