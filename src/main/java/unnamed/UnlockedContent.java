package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Содержимое приложения за экраном PIN (LockScreenUi.UNLOCKED_CONTENT): PinLockScreen показывает
 * его, когда PIN не задан или введён верно. Экраны приложения — MainContent.appScreens.
 */
public final class UnlockedContent extends Lambda implements Function2 {
    public UnlockedContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainContent.appScreens(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
