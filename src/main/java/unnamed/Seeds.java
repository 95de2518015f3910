package unnamed;

/**
 * Seeds are built once when the class loads and shared through these final fields.
 */
public abstract class Seeds {
    public static final ComposableContent primary;
    public static final ComposableContent secondary;
    public static final ComposableContent tertiary;

    static {
        SeedBodies initialBody = SeedBodies.initial;
        new ComposableContent(1519764251, false, initialBody);

        SeedBodies primaryBody = SeedBodies.primary;
        primary = new ComposableContent(836907051, false, primaryBody);

        SeedBodies secondaryBody = SeedBodies.secondary;
        secondary = new ComposableContent(-297736342, false, secondaryBody);

        SeedBodies tertiaryBody = SeedBodies.tertiary;
        tertiary = new ComposableContent(1545895435, false, tertiaryBody);
    }
}
