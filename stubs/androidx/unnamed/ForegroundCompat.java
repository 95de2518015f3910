// Stand-in for androidx ServiceCompat.startForeground (its Api34Impl and Api29Impl): foreground with a service type.
package unnamed;

import android.app.Notification;
import android.app.Service;

public final class ForegroundCompat {
    public static void startForegroundApi34(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }

    public static void startForegroundApi29(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
