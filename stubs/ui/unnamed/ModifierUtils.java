// Stand-in for Compose materializeModifier: modifiers are plain data, so it returns them as given.
package unnamed;

public final class ModifierUtils {
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    /** Modifier.then, as AppInstaller calls it. */
    public static UiModifier combine(UiModifier modifier, Object other) {
        return modifier.then(other);
    }
}
