/*
 * Lifecycle callback that, on each activity creation, reads ReportFragment.staticInit and then
 * calls ReportFragmentCompanion.injectIfNeededIn with that activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationListener extends EmptyActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        int marker = ReportFragment.staticInit;
        ReportFragmentCompanion.injectIfNeededIn(activity);
    }
}
