// Stand-in for androidx ComponentActivity: a view-model store kept across recreation, a lifecycle fed from the
// Activity callbacks, and an activity-result registry for permission requests.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public class BaseActivity extends Activity implements LifecycleHolder, TreeOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    private HashMap<String, ContextHolder> viewModelStore;

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    // The store of the activity this one replaces after a configuration change, or a new one
    public HashMap<String, ContextHolder> getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof HashMap ? (HashMap<String, ContextHolder>) retained : new HashMap<>();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained store can be read only until the activity resumes
        getViewModelStore();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
        // The view models outlive a recreation and are cleared only when the activity is finished
        if (viewModelStore != null && !isChangingConfigurations()) {
            for (ContextHolder viewModel : viewModelStore.values()) {
                viewModel.clear();
            }
            viewModelStore.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!activityResultRegistry.dispatchResult(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
