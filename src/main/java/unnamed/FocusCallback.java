package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of AppInstaller.showTextFieldRow's field. Tag 1 is its focus listener: the action runs
 * when the field reports that it is no longer focused (any state but Boolean true). Tag 2 is the
 * keyboard's Done action.
 */
public final class FocusCallback implements Function1 {
    public final Function0 action;
    public final byte tag;

    public FocusCallback(Function0 action, byte tag) {
        this.action = action;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object state) {
        if (tag != 1 || !Boolean.TRUE.equals(state)) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
