// Stand-in for the lambdas of androidx ViewTreeSavedStateRegistryOwner.get: a view's parent view, and the
// saved-state owner set on a view.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewTreeLambdas {
    public static final Function1<View, View> PARENT = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
    // 2131034198 is R.id.view_tree_saved_state_registry_owner
    public static final Function1<View, TreeOwner> OWNER = view -> view.getTag(2131034198) instanceof TreeOwner ? (TreeOwner) view.getTag(2131034198) : null;
}
