/*
 * Disposable handle that, under the buffer's lock, clears the slot it sits in and then trims the
 * buffer's head. It does nothing if the index is already behind the head or the slot no longer
 * holds this handle.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

public final class SlotCanceller implements DisposableHandle {
    public final Buffer buffer;
    public final long index;
    public final Object element;
    public final Continuation waiter;

    public SlotCanceller(Buffer buffer, long index, Object element, Continuation waiter) {
        this.buffer = buffer;
        this.index = index;
        this.element = element;
        this.waiter = waiter;
    }

    @Override
    public final void dispose() {
        Buffer buffer = this.buffer;
        synchronized (buffer) {
            if (this.index < buffer.getHeadIndex()) return;
            Object[] slots = buffer.slots;
            long index = this.index;
            // Masking with length minus one needs slots.length to be a power of two.
            if (slots[(int) index & (slots.length - 1)] != this) return;
            SlotUtils.clear(slots, index, SlotUtils.NO_VALUE);
            buffer.trimHead();
        }
    }
}
