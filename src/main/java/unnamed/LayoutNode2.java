package unnamed;

public final class LayoutNode2 extends ux implements zk0, f91, a80 {
    public aa0 content;
    public final dv1 delegate;
    public boolean hasFocus;

    public LayoutNode2(aa0 action) {
        this.content = action;
        e handler = new e(this, null, (byte) 29);
        v81 initial = yu1.a;
        dv1 pointerNode = new dv1(null, null, handler);
        // The pointer node is attached as a delegate before it is stored, so pointer events and
        // resets forwarded below reach the attached node.
        E0(pointerNode);
        this.delegate = pointerNode;
    }

    @Override
    public final void E(v81 event, w81 pass, long j) {
        this.delegate.E(event, pass, j);
    }

    @Override
    public final void R(q80 focusState) {
        this.hasFocus = focusState.a();
    }

    @Override
    public final void resetState() {
        this.delegate.f0();
    }

    @Override
    public final zt0 measure(au scope, vt0 measurable, long j) {
        // scope.L converts the insets of 10 and 40 to pixels.
        int largeInset = scope.L(40.0f);
        int smallInset = scope.L(10.0f);
        int doubledSmall = 2 * smallInset;
        int doubledLarge = 2 * largeInset;
        // bd1.E adjusts the constraints by twice each inset. The reported size subtracts the same
        // amounts from the placed size.
        w71 placed = measurable.b(bd1.E(j, doubledSmall, doubledLarge));
        return scope.v(placed.d - doubledSmall, placed.e - doubledLarge, p30.d, new nf0(placed, smallInset, largeInset, (byte) 2));
    }
}
