/*
 * Holds every argument of one showTextFieldRow call so that the row can be recomposed on its own.
 * Invoking it calls showTextFieldRow again with the stored title, value, callbacks and font, and
 * with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of AppInstaller.showTextFieldRow. */
public final class InfoRowRestart implements Function2 {
    public final String title;
    public final String value;
    public final Function1 onValueChange;
    public final TextFont font;
    public final Function0 onSubmit;
    public final Function0 onFocusLost;
    public final int changed;
    public final byte tag;

    public InfoRowRestart(String title, String value, Function1 onValueChange, TextFont font, Function0 onSubmit, Function0 onFocusLost,
            int changed, byte tag) {
        this.title = title;
        this.value = value;
        this.onValueChange = onValueChange;
        this.font = font;
        this.onSubmit = onSubmit;
        this.onFocusLost = onFocusLost;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        AppInstaller.showTextFieldRow(title, value, onValueChange, font, onSubmit, onFocusLost, (UiComposer) composer,
                IntKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
