// Stand-in for Compose foundation LazyLayoutMeasuredItem, under the names LazyListMeasuredItem gives its members.
package unnamed;

public interface LazyListItem {
    int getItemCount();

    int getMainAxisOffset();

    long getOffset(int index);

    int getContentType();

    Object getParentData(int index);

    int getLaneCount();

    Object getKey();
}
