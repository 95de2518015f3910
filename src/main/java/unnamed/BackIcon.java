/*
 * Draws the back arrow tinted with the scheme's onBackground colour and "Назад" as its
 * description. The changed flags decide whether drawing is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Стрелка «Назад» в кнопке экрана PIN (Icons.AutoMirrored.Filled.ArrowBack). */
public final class BackIcon extends Lambda implements Function2 {
    public BackIcon() {
        super(2);
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // When the masked flags equal 2 and the composer may skip, the icon from the last
        // composition is kept.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconView.draw(SettingsScreens.getBackIcon(), "Назад", null, UiHelpers.colorScheme(composer).onBackground, composer, 48, 4);
        return Unit.INSTANCE;
    }
}
