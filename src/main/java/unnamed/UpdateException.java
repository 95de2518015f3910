package unnamed;

/**
 * An update step failed with a code and a detail text. Unchecked, as callers catch it around
 * methods that declare nothing.
 */
public final class UpdateException extends RuntimeException {
    public final UpdateErrorCode code;
    public final String detail;

    public UpdateException(UpdateErrorCode code, String detail) {
        super(code + ": " + detail);
        this.code = code;
        this.detail = detail;
    }
}
