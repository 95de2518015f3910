// Stand-in for navigation-compose NavBackStackEntry.
package unnamed;

public final class mx0 {
    public final String route;
    final int id;

    mx0(String route, int id) {
        this.route = route;
        this.id = id;
    }
}
