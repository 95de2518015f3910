package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Было ли пропадание сети с последнего появления. */
public final class MonitorState {
    public final byte kind;
    public final AtomicBoolean lost = new AtomicBoolean(false);

    public MonitorState(byte kind) {
        this.kind = kind;
    }
}
