package unnamed;

import android.content.Context;
import android.widget.EditText;

/** RemoteView's invisible text field: the focus target of the soft keyboard. */
public final class InputField extends EditText {
    public final RemoteView owner;

    public InputField(RemoteView owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
