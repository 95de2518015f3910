// Stand-in for Compose ui LayoutModifierNode.
package unnamed;

public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
