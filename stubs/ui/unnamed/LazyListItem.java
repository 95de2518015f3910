// Stand-in for Compose foundation LazyLayoutMeasuredItem, under the names LazyListMeasuredItem gives its members.
package unnamed;

public interface LazyListItem {
    int getPlaceablesCount();

    int getMainAxisOffset();

    long getOffset(int index);

    int getSpan();

    Object getParentData(int index);

    int getLane();

    Object getKey();
}
