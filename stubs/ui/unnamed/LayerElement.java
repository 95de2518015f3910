// Stand-in for a Compose window-insets padding element, kept as data.
package unnamed;

public final class LayerElement extends ModifierElement {
    public LayerElement(int sides, byte kind) {
        super("insets", sides, kind);
    }
}
