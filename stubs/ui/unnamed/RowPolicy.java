// Stand-in for Compose RowMeasurePolicy.
package unnamed;

public final class RowPolicy extends LayoutPolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
