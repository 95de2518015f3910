// Stand-in for Compose FocusManager: clears focus from the host's focused view.
package unnamed;

import android.view.View;

public final class FocusHandle {
    private final View host;

    FocusHandle(View host) {
        this.host = host;
    }

    public void clearFocus(boolean force) {
        View focused = host.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
