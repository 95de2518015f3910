// Stand-in for androidx ViewTreeLifecycleOwner.get: the lifecycle owner set on the view or its nearest parent.
package unnamed;

import android.view.View;

public final class ViewTrees {
    public static LifecycleHolder findOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            // 2131034196 is R.id.view_tree_lifecycle_owner
            Object owner = ((View) v).getTag(2131034196);
            if (owner instanceof LifecycleHolder) {
                return (LifecycleHolder) owner;
            }
        }
        return null;
    }
}
