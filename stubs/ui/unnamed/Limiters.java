// Stand-in for Compose runtime's empty composition-local map (a CompositionContext's default local scope).
package unnamed;

public final class Limiters {
    public static final LocalsMap NONE = new LocalsMap();
}
