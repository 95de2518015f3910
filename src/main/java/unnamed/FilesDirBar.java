/*
 * Draws a top bar titled with the directory path inside a restartable group; when its inputs are
 * unchanged and the composer is skipping, drawing is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Navigation sub-screen of ActionButtons (variant 2): the app's files directory filesDir and a back button (onBack). */
public final class FilesDirBar {
    public static final void show(String filesDir, Function0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(1433061181);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsScreens.topBar(filesDir, onBack, null, null, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stored so the bar can be redrawn on its own, calling show again with the same path
            // and callback and changed marked with bit 1.
            scope.block = (Function2) (c, n) -> {
                show(filesDir, onBack, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
