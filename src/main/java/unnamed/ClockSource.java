package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/**
 * The update client's clock: monotonic milliseconds.
 */
public enum ClockSource implements Function0<Long> {
    SYSTEM;

    @Override
    public Long invoke() {
        return SystemClock.elapsedRealtime();
    }
}
