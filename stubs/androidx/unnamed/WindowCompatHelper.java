// Stand-in for androidx WindowCompat.Api35Impl / Api30Impl setDecorFitsSystemWindows.
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowCompatHelper {
    public static void setDecorFitsApi35(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void setDecorFitsApi30(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE : visibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
