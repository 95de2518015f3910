// Stand-in for androidx ViewModelLazy: the view model from the activity's store, created there once.
package unnamed;

import java.util.HashMap;

public final class LazyViewModel {
    private final ActivityViewModelFactory factory;
    private ContextHolder cached;

    public LazyViewModel(ActivityViewModelFactory factory) {
        this.factory = factory;
    }

    public Object getValue() {
        if (cached == null) {
            HashMap<String, ContextHolder> store = factory.activity.getViewModelStore();
            // Unlike ViewModelProvider, which appends the class's canonical name, this stub
            // appends the tag.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + factory.tag;
            cached = store.get(key);
            if (cached == null) {
                cached = factory.create();
                store.put(key, cached);
            }
        }
        return cached;
    }
}
