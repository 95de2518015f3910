/*
 * Composable body that draws the text field with Texts.text, leaving every other styling parameter
 * at zero or null. kind labels the caller's use only: invoke never reads it, so a title and a
 * dialog text draw the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Текстовые надписи: 6 — заголовок диалога, 7 — текст диалога. */
public final class TextLabel extends Lambda implements Function2 {
    public final String text;
    public final byte kind;

    public TextLabel(String text, byte kind) {
        super(2);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // If bits 0–1 of changed equal 2 and the composer is skipping, no text is emitted.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Texts.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
