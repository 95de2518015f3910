/*
 * Builds a settings switch section with the composer: tag 0 shows one dark-theme row, and any
 * other tag shows the clipboard and host-sound rows. Each row's handler is a SettingsAction kept
 * in the composer's remembered slot. It is rebuilt only when scope or store changed, when context
 * changed (tag 0 only), or when the slot is still empty.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import ru.mivovia.android.R;

/** Body of a settings switch section: tag 0 "Appearance" (the dark theme switch), 1 "Clipboard and sound" (clipboard shared with the host, the host's sound). */
public final class SwitchSection implements Function3 {
    public final boolean checked;
    public final CoroutineScope scope;
    public final ConfigStore store;
    public final boolean hostSound;
    public final Context context;
    public final byte tag;

    public SwitchSection(boolean checked, CoroutineScope scope, ConfigStore store, boolean hostSound, Context context, byte tag) {
        this.checked = checked;
        this.scope = scope;
        this.store = store;
        this.hostSound = hostSound;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // When the low flag bits read 16 and the composer is skipping, nothing is drawn and the
        // group is skipped whole.
        if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The non-short-circuit | runs every changedInstance check on each pass, even after an
        // earlier check already returned true.
        boolean changed = composer.changedInstance(scope) | composer.changedInstance(store);
        if (tag == 0) {
            changed |= composer.changedInstance(context);
            switchRow(composer, changed, R.string.settings_appearance_dark, checked, (byte) 5);
        } else {
            switchRow(composer, changed, R.string.settings_sharing_clipboard, checked, (byte) 9);
            switchRow(composer, changed, R.string.settings_sharing_sound, hostSound, (byte) 8);
        }
        return Unit.INSTANCE;
    }

    /** One switch row; its change handler is remembered until scope, store or context change. */
    private void switchRow(UiComposer composer, boolean changed, int label, boolean value, byte actionTag) {
        // Each switchRow call reads the composer's next remembered value, so the two rows for
        // other tags keep separate handlers in call order.
        Object action = composer.rememberedValue();
        // EMPTY means nothing is stored yet, as on the first composition.
        if (changed || action == ComposerConstants.EMPTY) {
            action = new SettingsAction(scope, store, context, actionTag);
            composer.updateRememberedValue(action);
        }
        // The cast depends on the slot holding only SettingsAction values written by this method.
        AppInstaller.showSwitchRow(UiHelpers.stringResource(label, composer), value, (SettingsAction) action, composer, 0);
    }
}
