// Stand-in for Compose ui focus helpers isFocusable and activeChild.
package unnamed;

public final class CommonUtils {
    public static boolean isFocusable(FocusNode node) {
        return node.attached && node.getFocusProperties().canFocus;
    }

    /** The first focus target below node that holds or contains the focus, or null. */
    public static FocusNode findActiveChild(FocusNode node) {
        for (ModifierNode n = node.child; n != null; n = n.child) {
            if (n instanceof FocusNode && ((FocusNode) n).getFocusState() != FocusStatus.Inactive) {
                return (FocusNode) n;
            }
        }
        return null;
    }
}
