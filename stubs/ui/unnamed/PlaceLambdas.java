// Stand-in for a Compose placement lambda (kind 2): places the placeable at (-x, -y), as LayoutPointerFocusNode needs.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceLambdas implements Function1 {
    public final Placeable placeable;
    public final int x;
    public final int y;
    public final byte kind;

    public PlaceLambdas(Placeable placeable, int x, int y, byte kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, -x, -y);
        return Unit.INSTANCE;
    }
}
