// Stand-in for Compose LocalContext.current.resources.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceSupport {
    public static Resources resources(UiComposer composer) {
        return ((Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext)).getResources();
    }
}
