// Stand-in for Compose KeyboardActions (onDone).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyboardActionsConfig {
    public final Function1 onDone;

    /**
     * mask is ignored, so onDone stays as passed, whereas Compose's defaults constructor gives
     * null when mask bit 1 is set.
     */
    public KeyboardActionsConfig(Function1 onDone, int mask) {
        this.onDone = onDone;
    }
}
