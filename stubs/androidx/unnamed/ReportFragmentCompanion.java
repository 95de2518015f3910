// Stand-in for androidx lifecycle ReportFragment.Companion.injectIfNeededIn: BaseActivity dispatches its lifecycle
// events from its own callbacks, so there is nothing to inject.
package unnamed;

import android.app.Activity;

public final class ReportFragmentCompanion {
    public static void injectIfNeededIn(Activity activity) {
    }
}
