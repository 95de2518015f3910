// Stand-in for kotlinx SharedFlowKt's buffer helpers (setBufferAt is private in the library): NO_VALUE is the real symbol.
package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;

public final class SlotUtils {
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;

    public static void clear(Object[] slots, long index, Object value) {
        slots[(int) index & (slots.length - 1)] = value;
    }
}
