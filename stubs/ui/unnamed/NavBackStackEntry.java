// Stand-in for navigation-compose NavBackStackEntry.
package unnamed;

public final class NavBackStackEntry {
    public final String route;
    /**
     * id is an int here, whereas navigation's NavBackStackEntry uses a String id.
     */
    final int id;

    NavBackStackEntry(String route, int id) {
        this.route = route;
        this.id = id;
    }
}
