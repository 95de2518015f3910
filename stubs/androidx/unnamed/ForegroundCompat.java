// Stand-in for androidx ServiceCompat.startForeground (its Api34Impl and Api29Impl) as called with the constant
// notification id 1, the id the fallback startForeground(1, …) uses too.
package unnamed;

import android.app.Notification;
import android.app.Service;

public final class ForegroundCompat {
    public static void startForegroundApi34(Service service, Notification notification, int foregroundServiceType) {
        service.startForeground(1, notification, foregroundServiceType);
    }

    public static void startForegroundApi29(Service service, Notification notification, int foregroundServiceType) {
        service.startForeground(1, notification, foregroundServiceType);
    }
}
