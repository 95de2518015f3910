// Stand-in for Compose ui LayoutNodeSubcompositionsState.Scope: the measure scope with its density and direction.
package unnamed;

public abstract class MeasureScopeImpl implements MeasureScope {
    public float fontScale;
    public float density;
    public LayoutDirection layoutDirection;
}
