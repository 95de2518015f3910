package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Действие по умолчанию для onPinSaved в PinEntryContent: ничего не делает. */
public final class DefaultAction extends Lambda implements Function0 {
    public DefaultAction(byte kind) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
