// Stand-in for Compose rememberSaveable: remembered for the composition (no saved-instance state).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Function0 init, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(1059366469);
        Object v = composer.remember(init);
        composer.endGroup(false);
        return v;
    }
}
