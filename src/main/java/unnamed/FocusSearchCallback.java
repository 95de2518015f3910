package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The beyond-bounds step of AppInstaller.focusSearchOrParent: once the lazy layout has brought more
 * children into view, the one-dimensional search is tried again.
 */
public final class FocusSearchCallback implements Function1 {
    public final FocusNode node;
    public final FocusNode focused;
    public final int direction;
    public final NodeVisitor visitor;

    public FocusSearchCallback(FocusNode node, FocusNode focused, int direction, NodeVisitor visitor) {
        this.node = node;
        this.focused = focused;
        this.direction = direction;
        this.visitor = visitor;
    }

    @Override
    public Object invoke(Object beyondBoundsScope) {
        return AppInstaller.focusSearch(node, focused, direction, visitor);
    }
}
