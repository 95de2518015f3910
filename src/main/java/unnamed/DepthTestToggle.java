/*
 * Singleton that turns a Canvas's Z support on or off by calling enableZ or disableZ.
 */
package unnamed;

import android.graphics.Canvas;

public final class DepthTestToggle {
    public static final DepthTestToggle INSTANCE = new DepthTestToggle();

    public final void setDepthEnabled(Canvas canvas, boolean enabled) {
        if (enabled) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
