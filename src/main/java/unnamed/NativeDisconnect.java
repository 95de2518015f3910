/*
 * Runnable that closes the native session with this handle; ReconnectJob starts it on a new
 * Thread. kind is never read.
 */
package unnamed;

import ru.mivovia.android.RdNative;

/** Закрытие нативного сеанса на отдельном потоке. */
public final class NativeDisconnect implements Runnable {
    public final long handle;
    public final byte kind;

    public NativeDisconnect(long handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        RdNative.disconnect(handle);
    }
}
