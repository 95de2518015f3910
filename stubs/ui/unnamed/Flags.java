// Stand-in for the Compose runtime flag PacketTransport.isEnabled reads (off, as runtime flags are by default).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Flags {
    public static final AtomicBoolean ENABLED = new AtomicBoolean(false);
}
