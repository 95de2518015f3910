/*
 * Replays one of several parameterless composables when its restart group is recomposed, choosing
 * it by kind and passing the stored changed mask with its lowest bit forced on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of a composable whose only parameter is its changed mask: 7 AppInstaller.showPinSection
 * (PIN section), 8 AppInstaller.showSettingsScreen (settings screen), 12 and 14 LockScreenUi.UpdatePromptDialog,
 * 13 LockScreenUi.UpdatesSection.
 */
public final class GroupRestarter extends Lambda implements Function2 {
    public final int changed;
    public final byte kind;

    public GroupRestarter(int changed, byte kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is set before updateChangedFlags rebuilds the mask, so a stored mask of 0
        // goes in as 1; the second invoke argument is ignored.
        int flags = IntKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 7:
                AppInstaller.showPinSection(flags, (UiComposer) composer);
                break;
            case 8:
                AppInstaller.showSettingsScreen(flags, (UiComposer) composer);
                break;
            case 13:
                LockScreenUi.UpdatesSection(flags, (UiComposer) composer);
                break;
            // Every kind other than 7, 8 and 13 lands here, so both 12 and 14 render the update
            // prompt dialog.
            default:
                LockScreenUi.UpdatePromptDialog(flags, (UiComposer) composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
