// Stand-in for navigation-compose ComposeNavigatorDestinationBuilder.
package unnamed;

public final class ScreenDestinationBuilder {
    private final String route;
    private final ComposableContent content;

    /**
     * Unlike the library, the navigator goes unused.
     */
    public ScreenDestinationBuilder(ScreenNavigator navigator, String route, ComposableContent content) {
        this.route = route;
        this.content = content;
    }

    public ScreenNavigator.Destination build() {
        return new ScreenNavigator.Destination(route, content);
    }
}
