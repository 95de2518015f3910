// Stand-in for the Compose placement lambda of AnimatedVisibility's measure policy (kind 2): every placeable at (0, 0).
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListCallback implements Function1 {
    public final List placeables;
    public final byte kind;

    public ListCallback(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object placeable : placeables) {
            ((PlacementScope) scope).place((Placeable) placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
