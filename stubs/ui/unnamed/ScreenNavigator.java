// Stand-in for navigation-compose ComposeNavigator.
package unnamed;

public final class ScreenNavigator {
    /** A destination: its route and content (AnimatedContentScope, NavBackStackEntry, composer, changed). */
    public static final class Destination {
        public final String route;
        public final ComposableContent content;

        Destination(String route, ComposableContent content) {
            this.route = route;
            this.content = content;
        }
    }
}
