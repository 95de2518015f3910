package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.mivovia.android.R;

/**
 * Действие обновления из карточки, раздела или диалога: 0 — скачать найденный выпуск, 1 —
 * установить скачанный, 2 — отменить загрузку, 3 — проверить сейчас, 4 — скрыть выпуск, 5 —
 * открыть системное разрешение на установку. Открытый диалог обновления при этом закрывается
 * (кроме 5: его закроет установка по возвращении в приложение).
 */
public final class UpdateAction extends Lambda implements Function0 {
    public final AppUpdater manager;
    public final Context context;
    public final byte kind;

    public UpdateAction(AppUpdater manager, Context context, byte kind) {
        super(0);
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppUpdater manager = this.manager;
        UpdateStatus status = (UpdateStatus) manager.stateFlow.getValue();
        // The permission prompt stays open: back in the app, onResume installs while it is asked
        if (status.prompt != null && this.kind != 5) {
            manager.updateState(null, null, null, null, 7);
        }
        switch (this.kind) {
            case 0:
                manager.startDownload();
                break;
            case 1:
                manager.installPackage();
                break;
            case 2:
                manager.cancelDownload();
                break;
            case 3:
                manager.checkNow();
                break;
            case 4:
                if (status.release != null) {
                    manager.updateState(null, null, (String) status.release.getFirst(), null, 11);
                }
                break;
            default:
                this.context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.context.getPackageName()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Кнопка действия, подходящего к этапу обновления (или ничего): для карточки и раздела
     * «Обновления».
     */
    public static void phaseButton(UpdateStatus status, AppUpdater manager, UiComposer composer) {
        InstallPhase phase = status.phase;
        byte kind;
        int label;
        if (phase instanceof AvailablePhase) {
            kind = 0;
            label = R.string.update_action_download;
        } else if (phase instanceof DownloadingPhase) {
            kind = 2;
            label = R.string.update_action_cancel;
        } else if (phase instanceof DownloadedPhase || phase instanceof ReadyPhase) {
            kind = 1;
            label = R.string.update_action_install;
        } else if (phase instanceof ErrorPhase || phase instanceof RetryPhase || phase instanceof UpToDatePhase) {
            kind = 3;
            label = R.string.update_action_check;
        } else {
            composer.startReplaceGroup(-1937112300);
            composer.endGroup(false);
            return;
        }
        // One group per action, so a new phase replaces the button instead of reusing its slots
        composer.startReplaceGroup(-1937112265 + kind);
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        Material.textButton(new UpdateAction(manager, context, kind), null, true, new ComposableContent(-1937112265, false, new ButtonLabel(UiHelpers.stringResource(label, composer))), composer, 0);
        composer.endGroup(false);
    }
}
