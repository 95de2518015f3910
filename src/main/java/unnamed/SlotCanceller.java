package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

public final class SlotCanceller implements DisposableHandle {
    public final Buffer buffer;
    public final long index;
    public final Object element;
    public final Continuation waiter;

    public SlotCanceller(Buffer buffer, long startIndex, Object element, Continuation waiter) {
        this.buffer = buffer;
        this.index = startIndex;
        this.element = element;
        this.waiter = waiter;
    }

    /**
     * Runs under the buffer's lock. It clears only its own slot and does nothing if that slot was
     * already consumed or reused.
     */
    @Override
    public final void dispose() {
        Buffer buffer = this.buffer;
        synchronized (buffer) {
            if (this.index < buffer.getHeadIndex()) return;
            Object[] oldBuffer = buffer.slots;
            long index = this.index;
            // Masking with length - 1 needs a power-of-two length. For example, length 8 and index
            // 13 give slot 5.
            if (oldBuffer[(int) index & (oldBuffer.length - 1)] != this) return;
            SlotUtils.clear(oldBuffer, index, SlotUtils.NO_VALUE);
            buffer.trimHead();
        }
    }
}
