// Stand-in for the system installer's answer to a committed session (Robolectric's own sends a status-less broadcast).
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;

/**
 * As for an app that installs its own update, the system asks the person first: the status receiver gets
 * STATUS_PENDING_USER_ACTION with the intent of the confirm screen. Use with @Config(shadows = InstallerSession.class).
 */
@Implements(PackageInstaller.Session.class)
public class InstallerSession extends ShadowPackageInstaller.ShadowSession {
    public static final String CONFIRM_INSTALL = "android.content.pm.action.CONFIRM_INSTALL";

    @Implementation
    @Override
    protected void commit(IntentSender statusReceiver) {
        try {
            statusReceiver.sendIntent(RuntimeEnvironment.getApplication(), 0, new Intent()
                    .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                    .putExtra(Intent.EXTRA_INTENT, new Intent(CONFIRM_INSTALL)), null, null);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
