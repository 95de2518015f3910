// Stand-in for androidx ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS): 0 when granted.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionChecks {
    public static int checkNotificationPermission(Context context) {
        // Below Android 13, ContextCompat instead reports whether notifications are enabled.
        return context.checkPermission("android.permission.POST_NOTIFICATIONS", Process.myPid(), Process.myUid());
    }
}
