// Stand-in for Compose ColumnMeasurePolicy.
package unnamed;

public final class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
