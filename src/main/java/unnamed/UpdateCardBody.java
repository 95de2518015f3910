/*
 * Draws the update card or the Updates settings section from the same body. It reads the status
 * once, shows its text and the phase action button, and returns there for kind 3. Other kinds open
 * a replace group: for AvailablePhase it holds a dismiss button, and otherwise it stays empty.
 * Each branch uses its own key, and the one endGroup call closes whichever group was opened.
 */
package unnamed;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ru.mivovia.android.R;

/**
 * Содержимое карточки обновления: состояние, действие этапа и «Позже», скрывающее найденный выпуск;
 * kind 3 — раздел «Обновления» в настройках: только состояние и действие этапа.
 */
public final class UpdateCardBody extends Lambda implements Function3 {
    /**
     * Not read by invoke.
     */
    public final Pair release;
    public final ReadableState state;
    public final AppUpdater manager;
    public final byte kind;

    public UpdateCardBody(Pair release, ReadableState state, AppUpdater manager, byte kind) {
        super(3);
        this.release = release;
        this.state = state;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if ((((Integer) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read once, so the text and both buttons reflect the same status.
        UpdateStatus status = (UpdateStatus) this.state.getValue();
        Texts.text(LockScreenUi.statusText(status, composer), null, UiHelpers.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                UiHelpers.typography(composer).bodyStyle, composer, 0, 0, 65530);
        UpdateAction.phaseButton(status, this.manager, composer);
        // The return comes before any group is opened here, so no endGroup is owed.
        if (this.kind == 3) {
            return Unit.INSTANCE;
        }
        if (status.phase instanceof AvailablePhase) {
            composer.startReplaceGroup(1071830811);
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            // The dismiss button runs UpdateAction kind 4, which passes the offered release's
            // version name to updateState.
            Material.textButton(new UpdateAction(this.manager, context, (byte) 4), null, true, new ComposableContent(1071830812, false, new ButtonLabel(UiHelpers.stringResource(R.string.update_action_dismiss, composer))), composer, 0);
        } else {
            composer.startReplaceGroup(1071830813);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
