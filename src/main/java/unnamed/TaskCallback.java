package unnamed;

public final class TaskCallback extends ik0 implements aa0 {
    public final byte kind;
    public final pw1 callback;

    public TaskCallback(pw1 listener, byte b) {
        super(0);
        this.kind = b;
        this.callback = listener;
    }

    /**
     * Kind 0 calls listener.a(), and any other kind calls onCancel(). Both return the unit value.
     */
    @Override
    public final Object a() {
        byte b = this.kind;
        z12 unit = z12.a;
        pw1 listener = this.callback;
        switch (b) {
            case 0:
                listener.a();
                break;
            default:
                listener.onCancel();
                break;
        }
        return unit;
    }
}
