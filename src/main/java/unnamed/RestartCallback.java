/*
 * Replays one of two AppInstaller calls with its saved arguments and the composer passed to
 * invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of AppInstaller.showCardDialog (tag 4) and showSettingsContent (tag 5). */
public final class RestartCallback implements Function2 {
    public final byte tag;
    public final int changed;
    public final Object first;
    public final Object second;

    public RestartCallback(byte tag, int changed, Object first, Object second) {
        this.tag = tag;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        int flags = IntKt.updateChangedFlags(changed | 1);
        // Tag 4 selects showCardDialog and every other tag selects showSettingsContent; first and
        // second are cast to that call's parameter types, so a mismatched pair fails with
        // ClassCastException.
        if (tag == 4) {
            AppInstaller.showCardDialog((Function0) first, (ComposableContent) second, (UiComposer) composer, flags);
        } else {
            AppInstaller.showSettingsContent((ConfigStore) first, (SettingsSnapshot) second, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
