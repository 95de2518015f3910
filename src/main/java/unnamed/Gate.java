package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Защёлка «один раз за сеанс»; сбрасывается при подключении. */
public final class Gate {
    public final byte kind;
    public final AtomicBoolean triggered = new AtomicBoolean(false);

    public Gate(byte kind) {
        this.kind = kind;
    }
}
