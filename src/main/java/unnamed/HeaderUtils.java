package unnamed;

public final class HeaderUtils {

    /**
     * The start of "bytes <start>-<end>/<total>", e.g. 100 for "bytes 100-999/1000"; null when the
     * header is missing or malformed.
     */
    public static Long parseContentRange(String header) {
        if (header == null || !header.startsWith("bytes ")) {
            return null;
        }
        int dash = header.indexOf('-');
        if (dash < 0) {
            return null;
        }
        try {
            return Long.parseLong(header.substring(6, dash).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
