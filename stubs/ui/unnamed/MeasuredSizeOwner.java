// Stand-in for Compose animation AnimatedVisibilityScopeImpl: the state its measure policy writes the size to.
package unnamed;

public final class MeasuredSizeOwner {
    public final MutableHolder measuredSize = new StateValue(new IntSize(0L), SharedToken.STRUCTURAL_POLICY);
}
