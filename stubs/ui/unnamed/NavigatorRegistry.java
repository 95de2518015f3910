// Stand-in for navigation NavigatorProvider: one screen navigator.
package unnamed;

public final class NavigatorRegistry {
    private final ScreenNavigator screens = new ScreenNavigator();

    public Object getNavigator(Object kotlinClass) {
        return screens;
    }
}
