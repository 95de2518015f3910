// Stand-in for Compose ui FocusableChildrenComparator. Nothing is placed, so children keep the order they were collected in
// (the sort is stable).
package unnamed;

import java.util.Comparator;

public final class Comparators {
    public static final Comparator focusOrder = (a, b) -> 0;
}
