package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ru.mivovia.android.R;

/**
 * Body of the settings "Server" section: the server field. Done saves (with a confirmation) and
 * drops the focus; losing the focus saves silently.
 */
public final class TextSection implements Function3 {
    public final MutableHolder text;
    public final FocusHandle focus;
    public final ReadableState latestSaveAction;
    public final byte tag;

    public TextSection(MutableHolder text, FocusHandle focus, ReadableState latestSaveAction, byte tag) {
        this.text = text;
        this.focus = focus;
        this.latestSaveAction = latestSaveAction;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function1 onValueChange = value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        };
        // Saving comes first, so the focus loss that follows finds nothing left to save.
        Function0 onSubmit = () -> {
            ((Function1) latestSaveAction.getValue()).invoke(Boolean.TRUE);
            focus.clearFocus(false);
            return Unit.INSTANCE;
        };
        Function0 onFocusLost = () -> ((Function1) latestSaveAction.getValue()).invoke(Boolean.FALSE);
        AppInstaller.showTextFieldRow(UiHelpers.stringResource(R.string.settings_server_label, composer), (String) text.getValue(),
                onValueChange, FontWeights.MONOSPACE, onSubmit, onFocusLost, composer, 0);
        return Unit.INSTANCE;
    }
}
