package unnamed;

import java.util.Locale;

public final class ErrorCodeLookup {

    /**
     * Maps a native error code such as "network" or "hash" to its UpdateErrorCode, ignoring case.
     * An unknown or blank code is INTERNAL.
     */
    public static UpdateErrorCode fromCode(String code) {
        for (UpdateErrorCode value : UpdateErrorCode.values()) {
            if (value.name().equals(code.trim().toUpperCase(Locale.ROOT))) {
                return value;
            }
        }
        return UpdateErrorCode.INTERNAL;
    }
}
