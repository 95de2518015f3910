/*
 * Exposes ZERO; loading the class also constructs a PlaceholderHolder with 0.
 */
package unnamed;

public abstract class PlaceholderConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new PlaceholderHolder(0);
    }
}
