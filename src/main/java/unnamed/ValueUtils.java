package unnamed;

import java.util.List;

public final class ValueUtils {

    /** The line at index, or "" when there is none. */
    public static String stringAt(int index, List lines) {
        return index < lines.size() ? (String) lines.get(index) : "";
    }
}
