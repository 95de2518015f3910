// Stand-in for Compose foundation LazyLayout's measure policy (LazyLayoutMeasureScope.(Constraints) -> MeasureResult);
// nothing is measured.
package unnamed;

public interface ContentLambda {
}
