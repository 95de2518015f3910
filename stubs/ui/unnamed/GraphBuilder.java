// Stand-in for navigation-compose NavGraphBuilder: the destinations of a NavHost.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GraphBuilder {
    public final NavigatorRegistry provider = new NavigatorRegistry();
    public final List<ScreenNavigator.Destination> destinations = new ArrayList<>();
}
