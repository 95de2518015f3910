/*
 * Applies the host's relative mode flag to the view, resets the pointer bookkeeping, then redraws
 * the overlay.
 */
package unnamed;

/** Applies the host's relative mouse mode on the UI thread. */
public final class RelativeModeRunnable implements Runnable {
    public final RemoteView view;
    public final boolean relative;

    public RelativeModeRunnable(RemoteView view, boolean relative) {
        this.view = view;
        this.relative = relative;
    }

    @Override
    public void run() {
        view.pointerCaptured = relative;
        // Zeroed remainders and NaN last positions keep motion recorded before the switch out of
        // the new mode.
        view.relAccumulator.remX = 0.0F;
        view.relAccumulator.remY = 0.0F;
        view.lastCapturedX = Float.NaN;
        view.lastCapturedY = Float.NaN;
        view.overlay.postInvalidateOnAnimation();
    }
}
