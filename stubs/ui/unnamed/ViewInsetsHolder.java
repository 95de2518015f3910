// Stand-in for Compose WindowInsetsHolder: one per view; the stand-in lays nothing under system bars, so every inset is zero.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewInsetsHolder {
    public static final WeakHashMap BY_VIEW = new WeakHashMap();

    public final String statusBars = "statusBars";
    public final String navigationBars = "navigationBars";
    final View view;
    int accessors;

    public ViewInsetsHolder(View view) {
        this.view = view;
    }

    public void incrementAccessors(View view) {
        accessors++;
    }

    public void decrementAccessors(View view) {
        accessors--;
    }
}
