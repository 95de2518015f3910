package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** Keys typed into RemoteView's hidden text field go the same way as the activity's keys. */
public final class InputKeyListener implements View.OnKeyListener {
    public final RemoteView owner;

    public InputKeyListener(RemoteView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return owner.handleKeyEvent(keyCode, event);
    }
}
