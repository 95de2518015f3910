/*
 * Draws the stored label as text with every style argument left at its default. The scope argument
 * is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Надпись кнопки (содержимое кнопки со своей областью). */
public final class ButtonLabel extends Lambda implements Function3 {
    public final String label;

    public ButtonLabel(String label) {
        super(3);
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // When the flags masked with 17 equal 16 and the composer may skip, the earlier text stays
        // and nothing is redrawn.
        if ((((Integer) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Texts.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
