package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Содержимое раздела «Обновления» в настройках: состояние и действие этапа. */
public final class UpdateSectionBody extends Lambda implements Function3 {
    public final ReadableState state;
    public final AppUpdater manager;

    public UpdateSectionBody(ReadableState state, AppUpdater manager, byte kind) {
        super(3);
        this.state = state;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if ((((Integer) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UpdateStatus status = (UpdateStatus) this.state.getValue();
        Texts.text(LockScreenUi.statusText(status, composer), null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                UiHelpers.typography(composer).bodyStyle, composer, 0, 0, 65530);
        UpdateAction.phaseButton(status, this.manager, composer);
        return Unit.INSTANCE;
    }
}
