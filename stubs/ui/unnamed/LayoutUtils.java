// Stand-in for Compose ui layout helpers: bounds of coordinates, and the beyond-bounds focus search (no lazy layout
// here has content outside its bounds, so it finds nothing).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutUtils {
    public static BoundsRect boundsOf(Coordinates coordinates) {
        long size = coordinates.size();
        return new BoundsRect(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }

    public static Object searchBeyondBounds(FocusNode node, int direction, Function1 block) {
        return null;
    }
}
