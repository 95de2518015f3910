/*
 * Holds the arguments of one AppInstaller.showSwitchRow call so the composer can run that row
 * again with the same title, checked value and handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of AppInstaller.showSwitchRow. */
public final class SwitchRowRestart implements Function2 {
    public final String title;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public SwitchRowRestart(String title, boolean checked, Function1 onCheckedChange, int changed) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The second argument is ignored. changed is ORed with 1 before updateChangedFlags, so bit
        // 0 is always set on a re-run, whatever the first call passed.
        AppInstaller.showSwitchRow(title, checked, onCheckedChange, (UiComposer) composer, IntKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
