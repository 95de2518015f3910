package unnamed;

import java.util.List;

/** What a key event did to the capture-release combo: keys are Android key codes to release on the host. */
public final class ComboResult {
    public final boolean releaseCapture;
    public final boolean consumed;
    public final List keys;

    public ComboResult(boolean releaseCapture, boolean consumed, List keys) {
        this.releaseCapture = releaseCapture;
        this.consumed = consumed;
        this.keys = keys;
    }
}
