// Stand-in for Compose SemanticsModifierNode: a node in the modifier chain that carries semantics.
package unnamed;

public interface SemanticsSource {
    boolean isActive();
}
