// Stand-in for androidx ViewTreeViewModelStoreOwner.get: the view-model store owner set on the view or its
// nearest parent (the activity is the only store owner here).
package unnamed;

import android.view.View;

import ru.mivovia.android.R;

public final class StringRes {
    public static BaseActivity findOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner instanceof BaseActivity) {
                return (BaseActivity) owner;
            }
        }
        return null;
    }
}
