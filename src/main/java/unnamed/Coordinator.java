package unnamed;

public final class Coordinator {
    public final c6 controller;
    public final gy owner;

    public Coordinator(gv1 source, gy ownerValue, ca0 onFirst, ca0 onSecond) {
        this.owner = ownerValue;
        vs1 defaults = m5.a;
        // onFirst and onSecond reach c6 in reverse order: onSecond comes second and onFirst comes
        // last.
        this.controller = new c6(source, onSecond, new r91(this, (byte) 12), onFirst);
    }
}
