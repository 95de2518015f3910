package unnamed;

/**
 * Mode 0 renders through SlotUtils and any other mode through d8.i. The constructor's int argument
 * is not stored.
 */
public final class DispatchInvoker implements ea0 {
    public final byte mode;
    public final ca0 action;

    public DispatchInvoker(ca0 action, int ignored, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        byte mode = this.mode;
        z12 unit = z12.a;
        ca0 action = this.action;
        rq composer = (rq) p1;
        switch (mode) {
            case 0:
                SlotUtils.render(action, composer, AppInstaller.changedFlags(1));
                return unit;
            default:
                d8.i(action, composer, AppInstaller.changedFlags(1));
                return unit;
        }
    }
}
