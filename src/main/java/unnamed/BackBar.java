package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Navigation sub-screen of ActionButtons (variant 3): a back button (onBack). */
public final class BackBar {
    public static final void show(Function0 onBack, UiComposer composer, int changed) {
        backBar(1433061182, onBack, composer, changed);
    }

    /** The back button sub-screen under its restart group key (FallbackBackBar.show shares it). */
    static void backBar(int key, Function0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(key);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsScreens.topBar("", onBack, null, null, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                backBar(key, onBack, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
