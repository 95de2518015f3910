package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Text committed by the soft keyboard into RemoteView's hidden field is typed on the host, then the field is emptied. */
public final class InputWatcher implements TextWatcher {
    public final RemoteView owner;

    public InputWatcher(RemoteView owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing calls this again with an empty field, which ends here.
        if (s.length() == 0) return;
        String chunk = s.toString();
        s.clear();
        if (owner.inputEnabled) owner.inputSink.sendText(chunk);
    }
}
