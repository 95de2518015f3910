// Stand-in for Compose ImageVector: its name and path nodes.
package unnamed;

import java.util.List;

public final class VectorIcon {
    public final String name;
    public final List<List> paths;

    VectorIcon(String name, List<List> paths) {
        this.name = name;
        this.paths = paths;
    }
}
