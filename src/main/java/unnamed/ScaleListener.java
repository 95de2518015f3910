/*
 * Turns pinch gestures into zoom and pan changes on RemoteView, only while its two-finger mode is
 * PINCH, with zoom held between 1 and MAX_ZOOM.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import kotlin.ranges.RangesKt;

/** Pinch zoom of the remote picture, keeping the point under the fingers in place. */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public static final float MAX_ZOOM = 5.0F;
    public final RemoteView view;

    public ScaleListener(RemoteView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        RemoteView v = view;
        if (v.twoFingerMode != TwoFingerMode.PINCH) return false;
        float zoom = RangesKt.coerceIn(v.zoom * detector.getScaleFactor(), 1.0F, MAX_ZOOM);
        float fx = detector.getFocusX() - v.getWidth() / 2.0F;
        float fy = detector.getFocusY() - v.getHeight() / 2.0F;
        // Pan is rescaled about the focus, measured from the view centre: zoom 1 to 2 with fx 100
        // and panX 0 gives panX -100, so content point 100 stays under the fingers.
        v.panX = fx - (fx - v.panX) * zoom / v.zoom;
        v.panY = fy - (fy - v.panY) * zoom / v.zoom;
        v.zoom = zoom;
        v.applyTransform();
        return true;
    }
}
