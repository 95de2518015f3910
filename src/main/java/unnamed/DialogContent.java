package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Body of the PIN section's dialogs (AppInstaller.showPinSection): kind 0 changes the PIN, 1 sets
 * one, 2 turns it off after the current PIN is entered. Each closes its dialog when done, updates
 * the section's PIN-enabled state, and keeps the window out of screenshots while a PIN is set, as
 * MainActivity does at start.
 */
public final class DialogContent implements Function3 {
    public final PinManager store;
    public final Context context;
    public final MutableHolder dialogOpen;
    public final MutableHolder pinEnabled;
    public final byte kind;

    public DialogContent(PinManager store, Context context, MutableHolder dialogOpen, MutableHolder pinEnabled, byte kind) {
        this.store = store;
        this.context = context;
        this.dialogOpen = dialogOpen;
        this.pinEnabled = pinEnabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        Function0 close = () -> {
            dialogOpen.setValue(Boolean.FALSE);
            boolean enabled = store.isPinEnabled();
            pinEnabled.setValue(enabled);
            if (context instanceof Activity) {
                ((Activity) context).getWindow().setFlags(enabled ? WindowManager.LayoutParams.FLAG_SECURE : 0, WindowManager.LayoutParams.FLAG_SECURE);
            }
            return Unit.INSTANCE;
        };
        Function0 onBack = () -> {
            dialogOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        if (kind == 2) {
            Function0 disable = () -> {
                store.disable();
                return close.invoke();
            };
            LockScreenUi.PinEntryContent(PinMode.VERIFY, store, disable, close, onBack, composer, 0, 0);
        } else {
            PinMode mode = kind == 0 ? PinMode.CHANGE_VERIFY : PinMode.SET_NEW;
            LockScreenUi.PinEntryContent(mode, store, close, close, onBack, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
