// Stand-in for the focus search's onFound callback (FocusTargetNode) -> Boolean.
package unnamed;

public interface NodeVisitor {
    Object visit(FocusNode node);
}
