package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import ru.mivovia.android.R;

/** Body of the settings "Appearance" section: the dark theme switch. */
public final class SwitchSection implements Function3 {
    public final boolean darkTheme;
    public final CoroutineScope scope;
    public final ConfigStore store;
    public final Context context;

    public SwitchSection(boolean darkTheme, CoroutineScope scope, ConfigStore store, Context context) {
        this.darkTheme = darkTheme;
        this.scope = scope;
        this.store = store;
        this.context = context;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean changed = composer.changedInstance(scope) | composer.changedInstance(store) | composer.changedInstance(context);
        Object action = composer.rememberedValue();
        if (changed || action == ComposerConstants.EMPTY) {
            action = new SettingsAction(scope, store, context, (byte) 5);
            composer.updateRememberedValue(action);
        }
        AppInstaller.showSwitchRow(UiHelpers.stringResource(R.string.settings_appearance_dark, composer), darkTheme, (SettingsAction) action,
                composer, 0);
        return Unit.INSTANCE;
    }
}
