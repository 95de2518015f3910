package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The pointer-speed slider's drag handler: shows the value at once; CommitAction stores it. */
public final class FloatLambda implements Function1 {
    public final FloatBox box;
    public final byte tag;

    public FloatLambda(FloatBox box, byte tag) {
        this.box = box;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        box.setFloatValue((Float) value);
        return Unit.INSTANCE;
    }
}
