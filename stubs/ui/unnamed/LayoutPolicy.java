// Stand-in for Compose MeasurePolicy (Box); nothing is measured, the policy only names the layout.
package unnamed;

public class LayoutPolicy {
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
