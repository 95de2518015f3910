/*
 * No-argument lambda that applies one of eight fixed action sequences to a Controller, chosen by
 * actionId. Ids 0 to 3 each make one call and return true. Ids 4 to 6 repeat the calls of ids 2, 3
 * and 0, then call finish and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateActionTask extends Lambda implements Function0 {
    public final Controller target;

    public final byte actionId;

    public StateActionTask(Controller target, byte actionId) {
        super(0);
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte id = this.actionId;
        Unit unit = Unit.INSTANCE;
        Controller controller = this.target;

        switch (id) {
            case 0:
                controller.clear();
                return true;
            case 1:
                controller.setActive(true);
                return true;
            case 2:
                controller.setRunning(true);
                return true;
            case 3:
                controller.stop();
                return true;
            case 4:
                controller.setRunning(true);
                controller.finish();
                return unit;
            case 5:
                controller.stop();
                controller.finish();
                return unit;
            case 6:
                controller.clear();
                controller.finish();
                return unit;
            // Every other id, including negative bytes, releases the controller.
            default:
                controller.release();
                return unit;
        }
    }
}
