package unnamed;

import kotlin.jvm.functions.Function0;

/** Navigation sub-screen of ActionButtons (any other variant): a back button (onBack). */
public final class FallbackBackBar {
    public static final void show(Function0 onBack, UiComposer composer, int changed) {
        BackBar.backBar(1433061183, onBack, composer, changed);
    }
}
