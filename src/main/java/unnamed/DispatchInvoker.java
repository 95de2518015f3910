/*
 * Two-argument Kotlin function that casts its first argument to a UiComposer and ignores the
 * second. It passes the stored action, that composer and updateChangedFlags(1) to one of two
 * renderers picked by the mode byte, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders through ItemLists and any other mode through ItemLists.renderFilled. The constructor's int argument
 * is not stored.
 */
public final class DispatchInvoker implements Function2 {
    public final byte mode;
    public final Function1 action;

    public DispatchInvoker(Function1 action, int ignored, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 action = this.action;
        UiComposer composer = (UiComposer) composerArg;
        // Any mode other than 0, including negative bytes, falls to renderFilled.
        switch (mode) {
            case 0:
                ItemLists.render(action, composer, IntKt.updateChangedFlags(1));
                return unit;
            default:
                ItemLists.renderFilled(action, composer, IntKt.updateChangedFlags(1));
                return unit;
        }
    }
}
