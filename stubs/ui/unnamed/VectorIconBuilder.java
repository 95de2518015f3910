// Stand-in for Compose ImageVector.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects path node lists into a VectorIcon, ignoring autoMirror and fill, which Compose keeps.
 */
public final class VectorIconBuilder {
    private final String name;
    private final ArrayList<List> paths = new ArrayList<>();

    public VectorIconBuilder(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void addPath(VectorIconBuilder builder, List nodes, SolidFill fill) {
        builder.paths.add(nodes);
    }

    public VectorIcon build() {
        return new VectorIcon(name, paths);
    }
}
