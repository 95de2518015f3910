/*
 * The static initializer reads the JVM's Unsafe from its private theUnsafe field. It then takes
 * the offset of LockFreeTaskQueueCore's _state$volatile field. Any reflective failure becomes
 * ExceptionInInitializerError, so the class cannot load.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;
import sun.misc.Unsafe;

/**
 * The JVM's Unsafe for LockFreeTaskQueue's field access, and the offset of LockFreeTaskQueueCore's state.
 */
final class UnsafeHolder {
    static final Unsafe UNSAFE;
    static final long CORE_STATE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
            // The offset is found by the exact field name, and getDeclaredField throws if that
            // name is absent.
            CORE_STATE = UNSAFE.objectFieldOffset(LockFreeTaskQueueCore.class.getDeclaredField("_state$volatile"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
