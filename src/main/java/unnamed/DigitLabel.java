/*
 * Draws one PIN key's label as text in the title style, taking its color from the theme.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Надпись клавиши PIN: цифра, удаление или (tag 1, цветом primary) «OK»; приглушена, пока клавиша недоступна. */
public final class DigitLabel extends Lambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final byte tag;

    public DigitLabel(String text, boolean enabled, byte tag) {
        super(2);
        this.text = text;
        this.enabled = enabled;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // Low two bits equal to 2 mean the arguments are unchanged; if the composer is also
        // skipping, nothing is redrawn.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long color = this.tag == 1 ? UiHelpers.colorScheme(composer).primary : UiHelpers.colorScheme(composer).onBackground;
        // Disabled keys keep the hue but drop to 38% opacity, so a disabled OK key is primary at
        // alpha 0.38.
        Texts.text(this.text, null, this.enabled ? color : ColorUtils.withAlpha(0.38F, color), 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, UiHelpers.typography(composer).titleStyle, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
