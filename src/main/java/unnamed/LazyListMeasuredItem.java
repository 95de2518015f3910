/*
 * One measured item of a lazy list, holding its placeables, key, lane and span. Its sizes are
 * derived once in the constructor, and its position is set later. The constructor takes the
 * tallest placeable as the main-axis size and packs the cross-axis size with it into itemSize.
 * position and placeAt then store a packed offset, mirroring the cross-axis coordinate in
 * right-to-left layouts.
 */
package unnamed;

import java.util.List;

public final class LazyListMeasuredItem implements LazyListItem {
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final LayoutDirection layoutDirection;
    public final List placeables;
    public final long spacing;
    public final Object parentData;
    public final LazyLayoutItemAnimator animator;
    public final int lane;
    public final int span;
    public int minOffset;
    public final int maxMainAxisSize;
    public final int mainAxisOffset;
    public final long itemSize;
    public long offset;
    public int lanesStart;
    public int lanesEnd;

    public LazyListMeasuredItem(int index, Object key, int crossAxisSize, int mainAxisOffset, LayoutDirection layoutDirection, int afterContentPadding, int contentType, List placeables, long spacing, Object parentData, LazyLayoutItemAnimator animator, long childConstraints, int lane, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.spacing = spacing;
        this.parentData = parentData;
        this.animator = animator;
        // These two fields take the last two constructor arguments.
        this.lane = lane;
        this.span = span;
        // Starts at Integer.MIN_VALUE, with lanesStart and lanesEnd at -1, until position
        // overwrites all three.
        this.minOffset = Integer.MIN_VALUE;

        int size = placeables.size();
        int maxMainAxis = 0;
        // The placeables' heights decide the main-axis size; an empty list leaves it at 0.
        for (int i = 0; i < size; i++) {
            maxMainAxis = Math.max(maxMainAxis, ((Placeable) placeables.get(i)).height);
        }
        this.maxMainAxisSize = maxMainAxis;

        int mainAxisOffsetBase = mainAxisOffset + this.maxMainAxisSize;
        // The sum is clamped at 0. An offset of -50 with a tallest placeable of 30 stores 0, while
        // -10 stores 20.
        if (mainAxisOffsetBase < 0) {
            mainAxisOffsetBase = 0;
        }
        this.mainAxisOffset = mainAxisOffsetBase;

        this.itemSize = IntSize.pack(crossAxisSize, this.maxMainAxisSize);
        this.offset = 0L;
        this.lanesStart = -1;
        this.lanesEnd = -1;
    }

    public final void placeAt(int index, int offset, int laneWidth) {
        // Arguments reach position in order, so offset becomes layoutWidth and laneWidth becomes
        // the new minOffset. The cross offset is fixed at 0 and both lane bounds are set to -1.
        position(index, 0, offset, laneWidth, -1, -1);
    }

    @Override
    public final int getPlaceablesCount() {
        return placeables.size();
    }

    @Override
    public final int getMainAxisOffset() {
        return mainAxisOffset;
    }

    @Override
    public final long getOffset(int index) {
        return offset;
    }

    @Override
    public final int getSpan() {
        return span;
    }

    @Override
    public final Object getParentData(int index) {
        return ((Placeable) placeables.get(index)).getParentData();
    }

    @Override
    public final int getLane() {
        return lane;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    public final void position(int mainOffset, int crossOffset, int layoutWidth, int newMinOffset, int newLanesStart, int newLanesEnd) {
        int x;
        // In right-to-left layout, x is measured from the far edge: a width of 100, a cross offset
        // of 10 and a cross-axis size of 30 give x = 60.
        if (layoutDirection == LayoutDirection.Rtl) {
            x = ((layoutWidth - crossOffset) - crossAxisSize);
        } else {
            x = crossOffset;
        }
        minOffset = newMinOffset;
        offset = IntOffset.pack(x, mainOffset);
        lanesStart = newLanesStart;
        lanesEnd = newLanesEnd;
    }
}
