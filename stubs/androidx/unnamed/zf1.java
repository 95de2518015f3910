// Stand-in for androidx lifecycle ReportFragment.injectIfNeededIn: BaseActivity dispatches its lifecycle events
// from its own callbacks, so there is nothing to inject.
package unnamed;

import android.app.Activity;

public final class zf1 {
    public static void b(Activity activity) {
    }
}
