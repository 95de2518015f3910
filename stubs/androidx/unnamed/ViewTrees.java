// Stand-in for androidx ViewTreeLifecycleOwner.get: the lifecycle owner set on the view or its nearest parent.
package unnamed;

import android.view.View;

import ru.mivovia.android.R;

public final class ViewTrees {
    public static LifecycleHolder findOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleHolder) {
                return (LifecycleHolder) owner;
            }
        }
        return null;
    }
}
