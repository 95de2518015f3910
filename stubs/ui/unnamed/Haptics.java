// Stand-in for Compose HapticFeedback (PlatformHapticFeedback): performs on the host view.
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class Haptics {
    private final View view;

    Haptics(View view) {
        this.view = view;
    }

    /** 0 = long press. */
    public void perform(int type) {
        view.performHapticFeedback(type == 0 ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.TEXT_HANDLE_MOVE);
    }
}
