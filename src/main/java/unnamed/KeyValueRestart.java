/*
 * Restart block for one showKeyValue call: invoking it calls showKeyValue again with the stored
 * title and value and with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AppInstaller.showKeyValue. */
public final class KeyValueRestart implements Function2 {
    public final int changed;
    public final String title;
    public final String value;

    public KeyValueRestart(int changed, String title, String value) {
        this.changed = changed;
        this.title = title;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The mask's lowest bit is set before updateChangedFlags.
        AppInstaller.showKeyValue(title, value, (UiComposer) composer, IntKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
