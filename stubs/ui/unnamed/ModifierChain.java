// Stand-in for Compose CombinedModifier: several modifier elements in order.
package unnamed;

import java.util.List;

public final class ModifierChain implements UiModifier {
    final List<ModifierElement> elements;

    ModifierChain(List<ModifierElement> elements) {
        this.elements = elements;
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
