// Stand-in for Compose ui IntrinsicMeasureScope.
package unnamed;

public interface IntrinsicMeasureScope extends Density {
    boolean isLookingAhead();

    LayoutDirection getLayoutDirection();
}
