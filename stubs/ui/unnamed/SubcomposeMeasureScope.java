// Stand-in for Compose ui SubcomposeMeasureScope (SubcomposeLayout's measure scope; nothing is measured).
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SubcomposeMeasureScope extends MeasureScope {
    MeasureResult layoutLookahead(int width, int height, Map alignmentLines, Function1 placementBlock);

    List subcompose(Object slotId, Function2 content);
}
