// Stand-in for Compose ui MeasureScope (nothing is measured: no implementation in the engine).
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope extends IntrinsicMeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
