package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens or closes one of the PIN section's dialogs: tags 23 to 25 (the section's rows) open it,
 * tags 17 to 19 (the dialog's dismiss) close it.
 */
public final class StateToggle implements Function0 {
    public final MutableHolder state;
    public final byte tag;

    public StateToggle(MutableHolder state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.setValue(tag >= 23);
        return Unit.INSTANCE;
    }
}
