// Stand-in for the Compose ComposeUiNode.Companion instance (callers only null-check it).
package unnamed;

public final class ComposeNodes {
    public static final ComposeNodes companion = new ComposeNodes();
}
