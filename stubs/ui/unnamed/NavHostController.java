// Stand-in for navigation-compose NavHostController: a back stack of routes.
package unnamed;

import java.util.ArrayList;

public final class NavHostController {
    final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();
    private int nextId;

    /**
     * Unlike the library, an unknown route is pushed rather than rejected.
     */
    public void navigate(String route) {
        backStack.add(new NavBackStackEntry(route, nextId++));
        UiComposer.scheduleRecompose();
    }

    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        UiComposer.scheduleRecompose();
        return true;
    }

    public String currentRoute() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).route;
    }
}
