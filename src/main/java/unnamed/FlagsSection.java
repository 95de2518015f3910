package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import ru.mivovia.android.R;

/** Body of the settings "Video codec" section: the LTR and H.264 switches. */
public final class FlagsSection implements Function3 {
    public final boolean enableLtr;
    public final CoroutineScope scope;
    public final ConfigStore store;
    public final boolean useH264;
    public final byte tag;

    public FlagsSection(boolean enableLtr, CoroutineScope scope, ConfigStore store, boolean useH264, byte tag) {
        this.enableLtr = enableLtr;
        this.scope = scope;
        this.store = store;
        this.useH264 = useH264;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean changed = composer.changedInstance(scope) | composer.changedInstance(store);
        Object ltrAction = composer.rememberedValue();
        if (changed || ltrAction == ComposerConstants.EMPTY) {
            ltrAction = new SettingsAction(scope, store, (byte) 8);
            composer.updateRememberedValue(ltrAction);
        }
        AppInstaller.showSwitchRow(UiHelpers.stringResource(R.string.settings_codec_ltr, composer), enableLtr, (SettingsAction) ltrAction,
                composer, 0);
        Object h264Action = composer.rememberedValue();
        if (changed || h264Action == ComposerConstants.EMPTY) {
            h264Action = new SettingsAction(scope, store, (byte) 9);
            composer.updateRememberedValue(h264Action);
        }
        AppInstaller.showSwitchRow(UiHelpers.stringResource(R.string.settings_codec_h264, composer), useH264, (SettingsAction) h264Action,
                composer, 0);
        return Unit.INSTANCE;
    }
}
