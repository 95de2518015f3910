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
}
