/*
 * Pairs an integer code and a payload object with a priority handed to Priority.
 */
package unnamed;

public final class Payload extends Priority {
    public final Object payload;
    public final int code;

    public Payload(int code, int priority, Object payload) {
        super(priority);
        this.payload = payload;
        this.code = code;
    }
}
