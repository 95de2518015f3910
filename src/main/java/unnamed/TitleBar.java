/*
 * Draws the top bar with title and onBack inside a restart group. When the composer returns a
 * scope, it stores a block that calls show again with changed | 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Navigation sub-screen of ActionButtons (variants 0 and 1): the title and a back button (onBack). */
public final class TitleBar {
    public static final void show(String title, Function0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(1433061180);
        // Skips the bar when bits 0–1 of changed equal 2 and the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsScreens.topBar(title, onBack, null, null, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to re-run, so no block is attached.
        if (scope != null) {
            scope.block = (Function2) (c, n) -> {
                show(title, onBack, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
