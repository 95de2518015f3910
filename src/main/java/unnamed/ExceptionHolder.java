package unnamed;

/**
 * Simple value holder for exceptions.
 *
 * @property cause Throwable instance
 */
public final class ExceptionHolder extends Priority {
    public final Throwable cause;

    /**
     * priority goes to the Priority superclass. cause is stored unchanged and is not checked for
     * null.
     */
    public ExceptionHolder(Throwable cause, int priority) {
        super(priority);
        this.cause = cause;
    }
}
