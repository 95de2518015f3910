package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Надпись клавиши цифры. */
public final class DigitLabel extends Lambda implements Function2 {
    public final char digit;

    public DigitLabel(char digit) {
        super(2);
        this.digit = digit;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Texts.text(String.valueOf(this.digit), null, UiHelpers.colorScheme(composer).onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                UiHelpers.typography(composer).titleStyle, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
