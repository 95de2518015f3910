package unnamed;

/**
 * Seeds are built once when the class loads and shared through these final fields.
 */
public abstract class Seeds {
    public static final Seed primary;
    public static final Seed secondary;
    public static final Seed tertiary;

    static {
        SeedBodies initialBody = SeedBodies.initial;
        new Seed(1519764251, false, initialBody);

        SeedBodies primaryBody = SeedBodies.primary;
        primary = new Seed(836907051, false, primaryBody);

        SeedBodies secondaryBody = SeedBodies.secondary;
        secondary = new Seed(-297736342, false, secondaryBody);

        SeedBodies tertiaryBody = SeedBodies.tertiary;
        tertiary = new Seed(1545895435, false, tertiaryBody);
    }
}
