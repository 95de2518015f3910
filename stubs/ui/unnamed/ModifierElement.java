// Stand-in for Compose Modifier.Element: one modifier kept as data (name and arguments).
package unnamed;

import java.util.Arrays;

public class ModifierElement implements UiModifier {
    public final String name;
    public final Object[] args;

    public ModifierElement(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    static UiModifier on(UiModifier modifier, String name, Object... args) {
        ModifierElement e = new ModifierElement(name, args);
        return modifier == null ? e : modifier.then(e);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}
