/*
 * Node callbacks for measurement and size changes; both do nothing by default.
 */
package unnamed;

public interface MeasureListener extends DelegatableNode {
    default void onMeasured(LayoutCoordinates measurement) {}

    default void onSizeChanged(long size) {}
}
