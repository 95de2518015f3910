/*
 * Each operation reads the current segment through Unsafe and tries it there. An add result of 1,
 * a false close or REMOVE_FROZEN sends the caller to next(), which it installs by compare-and-swap
 * before it retries on whatever segment is then current. The queue starts with one segment built
 * from 8 and false.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * Lock-free Runnable queue over a chain of LockFreeTaskQueueCore segments, swapped with compare-and-swap on
 * _cur$volatile.
 */
public class LockFreeTaskQueue {

    public static final long CUR_OFFSET;

    private volatile Object _cur$volatile;

    public LockFreeTaskQueue() {
        this._cur$volatile = new LockFreeTaskQueueCore(8, false);
    }

    static {
        try {
            // The field offset lets Unsafe read and compare-and-swap _cur$volatile directly; a
            // reflection failure is rethrown unchecked from class initialization.
            CUR_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final boolean addLast(Runnable element) {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
            // 0 means added and 2 means refused. 1 makes it install cur.next() and retry the add
            // there.
            int addResult = cur.addLast(element);
            if (addResult == 0) {
                return true;
            } else if (addResult != 1) {
                if (addResult == 2) {
                    return false;
                }
            } else {
                LockFreeTaskQueueCore next = cur.next();
                do {
                    // The loop ends once this thread or another has moved the pointer off cur, so
                    // losing the race is harmless; the outer loop then retries on the new segment.
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, cur, next)) break;
                } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET) == cur);
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
            if (cur.close()) return;
            LockFreeTaskQueueCore next = cur.next();
            do {
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, cur, next)) break;
            } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET) == cur);
        }
    }

    public final int size() {
        LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        long state = UnsafeHolder.UNSAFE.getLongVolatile(cur, UnsafeHolder.CORE_STATE);
        // The state word holds one count in bits 0–29 and another in bits 30–59; the size is the
        // high one minus the low one, masked to 30 bits. For example, 12 in the high field and 5
        // in the low field gives 7.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
            Object result = cur.removeFirstOrNull();
            // REMOVE_FROZEN means this segment yields nothing more, so move to its successor and retry.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) return result;
            LockFreeTaskQueueCore next = cur.next();
            do {
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, cur, next)) break;
            } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET) == cur);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter lets a checked Throwable escape without a throws clause;
        // the return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
