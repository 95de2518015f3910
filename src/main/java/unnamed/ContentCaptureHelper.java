/*
 * Static helper that passes a list of view structures to ContentCaptureSession.notifyViewsAppeared
 * in one call.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ContentCaptureHelper {
    public static void notifyAppeared(ContentCaptureSession contentCaptureSession, List<ViewStructure> list) {
        contentCaptureSession.notifyViewsAppeared(list);
    }
}
