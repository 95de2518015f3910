package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Надпись клавиши ввода: «OK», приглушённая, пока ввод недоступен. */
public final class SubmitLabel extends Lambda implements Function2 {
    public final boolean enabled;

    public SubmitLabel(boolean enabled) {
        super(2);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long primary = UiHelpers.colorScheme(composer).primary;
        Texts.text("OK", null, this.enabled ? primary : ColorUtils.withAlpha(0.38F, primary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                UiHelpers.typography(composer).titleStyle, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
