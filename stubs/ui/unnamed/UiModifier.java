// Stand-in for Compose Modifier: a chain of elements kept as data.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface UiModifier {
    default UiModifier then(Object other) {
        if (other == null || other == EmptyModifier.INSTANCE) {
            return this;
        }
        ArrayList<ModifierElement> all = new ArrayList<>(elements(this));
        all.addAll(elements((UiModifier) other));
        return new ModifierChain(all);
    }

    /** The elements of a modifier, outermost first. */
    static List<ModifierElement> elements(UiModifier modifier) {
        if (modifier instanceof ModifierElement) {
            return List.of((ModifierElement) modifier);
        }
        if (modifier instanceof ModifierChain) {
            return ((ModifierChain) modifier).elements;
        }
        return List.of();
    }

    /** The first element with this name, or null. */
    static ModifierElement find(UiModifier modifier, String name) {
        for (ModifierElement e : elements(modifier)) {
            if (e.name.equals(name)) {
                return e;
            }
        }
        return null;
    }
}
