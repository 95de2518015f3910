package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * Lock-free Runnable queue over a chain of LockFreeTaskQueueCore segments, swapped with compare-and-swap on
 * _cur$volatile.
 */
public class tr0 {

    public static final long a;

    private volatile Object _cur$volatile;

    public tr0() {
        this._cur$volatile = new LockFreeTaskQueueCore(8, false);
    }

    static {
        try {
            // The offset is looked up by field name, so renaming _cur$volatile breaks class
            // loading.
            a = UnsafeHolder.UNSAFE.objectFieldOffset(tr0.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final boolean a(Runnable element) {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, a);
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
                // Stop once our swap succeeds or another thread has already replaced cur.
                do {
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, a, cur, next)) break;
                } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, a) == cur);
            }
        }
    }

    public final void b() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, a);
            if (cur.close()) return;
            LockFreeTaskQueueCore next = cur.next();
            do {
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, a, cur, next)) break;
            } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, a) == cur);
        }
    }

    public final int c() {
        LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, a);
        long state = UnsafeHolder.UNSAFE.getLongVolatile(cur, UnsafeHolder.CORE_STATE);
        // Tail is in bits 30-59 and head in bits 0-29. The 30-bit mask keeps a wrapped difference
        // right. For example, head 0x3FFFFFFE and tail 1 give 3.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object d() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, a);
            Object result = cur.removeFirstOrNull();
            // REMOVE_FROZEN means this segment yields nothing more, so move to its successor and retry.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) return result;
            LockFreeTaskQueueCore next = cur.next();
            do {
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, a, cur, next)) break;
            } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, a) == cur);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws a checked Throwable without declaring it.
        throw (T) thrown;
    }
}
