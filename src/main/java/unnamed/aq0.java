package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Navigation sub-screen of ActionButtons (any other variant): a back button (onBack). */
public final class aq0 {
    public static final void b(Function0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(1433061183);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsScreens.topBar("", onBack, null, null, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                b(onBack, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
