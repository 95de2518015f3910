package unnamed;

import kotlin.jvm.functions.Function0;

/** Navigation sub-screen of ActionButtons (any other variant): a back button (onBack). */
public final class aq0 {
    public static final void b(Function0 onBack, UiComposer composer, int changed) {
        yb0.backBar(1433061183, onBack, composer, changed);
    }
}
