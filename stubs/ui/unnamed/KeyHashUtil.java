// Stand-in for the Compose Updater.set branch that writes the composite key hash.
package unnamed;

public final class KeyHashUtil {
    public static void applyKeyHash(int hash, UiComposer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
