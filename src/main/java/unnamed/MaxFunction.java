/*
 * Sizes a layout to the largest child width and the largest child height, and answers each
 * intrinsic size query with the maximum of the children's answers. measure measures every child
 * with the same incoming constraints and picks the widest and the tallest child separately. It
 * then publishes that size to the owner's measuredSize state and hands the placeables to a
 * ListCallback. The initialized flag lets a look-ahead pass decide the published size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.MapsKt;

/**
 * Layout policy that sizes itself to the largest of its children.
 */
public final class MaxFunction extends LayoutPolicy {
    /**
     * Receives the size through its measuredSize state on each measure pass that is allowed to
     * publish.
     */
    public final MeasuredSizeOwner owner;
    /**
     * Set by the first look-ahead measure and never cleared in this class; while it is false,
     * every ordinary pass also publishes its size.
     */
    public boolean initialized;

    public MaxFunction(MeasuredSizeOwner owner) {
        super(null, null);
        this.owner = owner;
    }

    public final int minIntrinsicWidth(IntrinsicMeasureScope ownerScope, List measurables, int height) {
        Iterator iterator = measurables.iterator();
        if (!iterator.hasNext()) {
            return 0;
        }
        // Keeps the larger of the running maximum and each child's value: for widths 30, 50 and 40
        // the result is 50, and an empty list gives 0. The other three intrinsic methods repeat
        // this loop with their own query.
        Comparable maxValue = ((Measurable) iterator.next()).minIntrinsicWidth(height);
        while (iterator.hasNext()) {
            Comparable nextValue = ((Measurable) iterator.next()).minIntrinsicWidth(height);
            if (maxValue.compareTo(nextValue) > 0) {
                nextValue = maxValue;
            }
            maxValue = nextValue;
        }
        return maxValue != null ? ((Number) maxValue).intValue() : 0;
    }

    public int minIntrinsicHeight(IntrinsicMeasureScope ownerScope, List measurables, int width) {
        Iterator iterator = measurables.iterator();
        if (!iterator.hasNext()) {
            return 0;
        }
        Comparable maxValue = ((Measurable) iterator.next()).minIntrinsicHeight(width);
        while (iterator.hasNext()) {
            Comparable nextValue = ((Measurable) iterator.next()).minIntrinsicHeight(width);
            if (maxValue.compareTo(nextValue) > 0) {
                nextValue = maxValue;
            }
            maxValue = nextValue;
        }
        return maxValue != null ? ((Number) maxValue).intValue() : 0;
    }

    public int maxIntrinsicHeight(IntrinsicMeasureScope ownerScope, List measurables, int width) {
        Iterator iterator = measurables.iterator();
        if (!iterator.hasNext()) {
            return 0;
        }
        Comparable maxValue = ((Measurable) iterator.next()).maxIntrinsicHeight(width);
        while (iterator.hasNext()) {
            Comparable nextValue = ((Measurable) iterator.next()).maxIntrinsicHeight(width);
            if (maxValue.compareTo(nextValue) > 0) {
                nextValue = maxValue;
            }
            maxValue = nextValue;
        }
        return maxValue != null ? ((Number) maxValue).intValue() : 0;
    }

    public int maxIntrinsicWidth(IntrinsicMeasureScope ownerScope, List measurables, int height) {
        Iterator iterator = measurables.iterator();
        if (!iterator.hasNext()) {
            return 0;
        }
        Comparable maxValue = ((Measurable) iterator.next()).maxIntrinsicWidth(height);
        while (iterator.hasNext()) {
            Comparable nextValue = ((Measurable) iterator.next()).maxIntrinsicWidth(height);
            if (maxValue.compareTo(nextValue) > 0) {
                nextValue = maxValue;
            }
            maxValue = nextValue;
        }
        return maxValue != null ? ((Number) maxValue).intValue() : 0;
    }

    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        List placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            // Every child gets the unchanged constraints, so each may grow as large as the parent
            // allows. The list keeps child order.
            placeables.add(((Measurable) measurables.get(i)).measure(constraints));
        }

        Object widest = placeables.isEmpty() ? null : placeables.get(0);
        if (!placeables.isEmpty()) {
            int widestWidth = ((Placeable) widest).width;
            int lastIndex = placeables.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object next = placeables.get(index);
                    int width = ((Placeable) next).width;
                    // The strict comparison keeps the earlier child on ties: widths 10, 40, 40
                    // select index 1.
                    if (widestWidth < width) {
                        widest = next;
                        widestWidth = width;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        Placeable widestChild = (Placeable) widest;
        int maxWidth = widestChild != null ? widestChild.width : 0;
        // Height is chosen on its own, so the result can combine two children: 100x20 and 30x60
        // give 100x60, and no children give 0x0.
        Object tallest = placeables.isEmpty() ? null : placeables.get(0);
        if (!placeables.isEmpty()) {
            int tallestHeight = ((Placeable) tallest).height;
            int lastIndex = placeables.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object next = placeables.get(index);
                    int height = ((Placeable) next).height;
                    if (tallestHeight < height) {
                        tallest = next;
                        tallestHeight = height;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        Placeable tallestChild = (Placeable) tallest;

        int maxHeight = tallestChild != null ? tallestChild.height : 0;
        boolean lookingAhead = scope.isLookingAhead();
        MeasuredSizeOwner owner = this.owner;
        // Once a look-ahead pass has reported the size, ordinary passes no longer overwrite it
        if (lookingAhead) {
            // Look-ahead always publishes and sets the flag. After that, ordinary passes still
            // return their own size below but leave measuredSize as look-ahead set it.
            this.initialized = true;
            owner.measuredSize.setValue(new IntSize(IntSize.pack(maxWidth, maxHeight)));
        } else if (!this.initialized) {
            owner.measuredSize.setValue(new IntSize(IntSize.pack(maxWidth, maxHeight)));
        }

        // No alignment lines are reported, and placement goes to a ListCallback built from the
        // measured placeables.
        return scope.layout(maxWidth, maxHeight, MapsKt.emptyMap(), new ListCallback(placeables, (byte) 2));
    }
}
