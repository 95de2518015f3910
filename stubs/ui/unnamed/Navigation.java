// Stand-in for navigation-compose rememberNavController and NavHost: shows the destination of the top back-stack entry.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Navigation {
    public static NavHostController rememberNavController(UiComposer composer) {
        composer.startReplaceGroup(-514773754);
        NavHostController controller = (NavHostController) composer.remember(NavHostController::new);
        composer.endGroup(false);
        return controller;
    }

    public static void navHost(NavHostController controller, String startRoute, Function1 build, UiComposer composer, int changed) {
        GraphBuilder graph = new GraphBuilder();
        build.invoke(graph);
        if (controller.backStack.isEmpty()) {
            controller.backStack.add(new NavBackStackEntry(startRoute, -1));
        }
        composer.host.nav = controller;
        // Only the top entry's content is composed, without the library's animated transitions; a
        // route with no destination shows nothing.
        NavBackStackEntry entry = controller.backStack.get(controller.backStack.size() - 1);
        composer.startMovableGroup(-1237395094, entry.id);
        for (ScreenNavigator.Destination d : graph.destinations) {
            if (d.route.equals(entry.route)) {
                d.content.invoke(AnimatedContentScope.INSTANCE, entry, composer, 0);
                break;
            }
        }
        composer.endMovableGroup();
    }
}
