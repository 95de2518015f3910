// Stand-in for kotlin IntProgression as R8 left its construction (first, last, step): last is the progression's real
// last element.
package unnamed;

import kotlin.internal.ProgressionUtilKt;

public final class IntStepRange {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        this.first = first;
        this.last = ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.step = step;
    }
}
