/*
 * Builds three shared ComposableContent constants once, at class load, each wrapping its own
 * SeedBodies body with an int key and false.
 */
package unnamed;

public abstract class Seeds {
    public static final ComposableContent primary;
    public static final ComposableContent secondary;
    public static final ComposableContent tertiary;

    static {
        new ComposableContent(1519764251, false, SeedBodies.initial);
        primary = new ComposableContent(836907051, false, SeedBodies.primary);
        secondary = new ComposableContent(-297736342, false, SeedBodies.secondary);
        tertiary = new ComposableContent(1545895435, false, SeedBodies.tertiary);
    }
}
