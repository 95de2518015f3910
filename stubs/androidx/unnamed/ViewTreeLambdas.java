// Stand-in for the lambdas of androidx ViewTreeSavedStateRegistryOwner.get: a view's parent view, and the
// saved-state owner set on a view.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.mivovia.android.R;

public final class ViewTreeLambdas {
    public static final Function1<View, View> PARENT = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
    public static final Function1<View, TreeOwner> OWNER = view -> view.getTag(R.id.view_tree_saved_state_registry_owner) instanceof TreeOwner ? (TreeOwner) view.getTag(R.id.view_tree_saved_state_registry_owner) : null;
}
