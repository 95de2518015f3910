// Stand-in for androidx AndroidViewModel: the application context, onCleared, and the viewModelScope it owns.
package unnamed;

import android.app.Application;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ContextHolder {
    public final Context context;
    CoroutineScope scope;
    boolean cleared;

    public ContextHolder(Application application) {
        this.context = application;
    }

    protected void onCleared() {
    }

    // Called once by the view-model store when its owner is finished for good
    final synchronized void clear() {
        cleared = true;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
