// Stand-in for Compose columnMeasurePolicy.
package unnamed;

public final class Columns {
    public static ColumnPolicy columnPolicy(Object arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        // A new policy is built at each call and composer and changed are ignored; Compose's
        // columnMeasurePolicy remembers the policy in the composition.
        return new ColumnPolicy(arrangement, alignment);
    }
}
