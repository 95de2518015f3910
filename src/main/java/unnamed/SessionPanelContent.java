package unnamed;

/**
 * Composable body whose output is picked by kind: 0 delegates to DeveloperPanel, while 1 and every
 * other value emit a row of two buttons, the second bound to content.
 */
public final class SessionPanelContent implements ea0 {
    public final byte kind;
    public final SessionViewModel state;
    public final aa0 content;

    /**
     * The int argument is ignored; this constructor always sets kind 0.
     */
    public SessionPanelContent(SessionViewModel sessionViewModel, aa0 action, int i) {
        this.kind = 0;
        this.state = sessionViewModel;
        this.content = action;
    }

    public SessionPanelContent(SessionViewModel sessionViewModel, aa0 action, byte kind) {
        this.kind = kind;
        this.state = sessionViewModel;
        this.content = action;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int intValue;
        byte b = this.kind;
        eu1 emptyMarker = mq.a;
        su0 baseModifier = su0.a;
        z12 unit = z12.a;
        SessionViewModel sessionViewModel = this.state;
        switch (b) {
            case 0: {
                rq lazyListScope = (rq) obj;
                ((Integer) obj2).getClass();
                // Fixed change flags are passed, so the flags in obj2 never reach DeveloperPanel.
                int changedFlags = IntKt.M(9);
                ComposeUiHelpers.DeveloperPanel(sessionViewModel, this.content, lazyListScope, changedFlags);
                return unit;
            }
            case 1: {
                rq lazyListScope = (rq) obj;
                intValue = ((Integer) obj2).intValue();
                // The row is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping; any other flags recompose it.
                if ((intValue & 3) == 2 && lazyListScope.x()) {
                    lazyListScope.L();
                    break;
                }
                lf spacing = new lf(12.0f, true, tb.n);
                wh1 rowPolicy = TextUtilExtractKt.a(spacing, d5.n, lazyListScope, 6);
                int keyHash = lazyListScope.P;
                q61 localMap = lazyListScope.m();
                vu0 modifier = ow.P(lazyListScope, baseModifier);
                jq.b.getClass();
                ar nodeFactory = iq.b;
                // Opens a node: it is created through the factory while inserting, otherwise the
                // existing one is reused. This must stay paired with p(true) at the end.
                lazyListScope.U();
                if (lazyListScope.O) {
                    lazyListScope.l(nodeFactory);
                } else {
                    lazyListScope.d0();
                }
                fp0.K(lazyListScope, iq.e, rowPolicy);
                fp0.K(lazyListScope, iq.d, localMap);
                tb hashSetter = iq.f;
                // The key hash is written only on insert or when the stored value differs, so an
                // unchanged node is not updated.
                if (lazyListScope.O || !UpdateResult.q(lazyListScope.G(), Integer.valueOf(keyHash))) {
                    StringFormatter.l(keyHash, lazyListScope, keyHash, hashSetter);
                }
                fp0.K(lazyListScope, iq.c, modifier);
                boolean changed = lazyListScope.h(sessionViewModel);
                Object remembered = lazyListScope.G();
                // Reuses the remembered dispatcher unless the view model changed or the slot is
                // still empty.
                if (changed || remembered == emptyMarker) {
                    remembered = new ActionDispatcher(sessionViewModel, (byte) 10);
                    lazyListScope.a0(remembered);
                }
                d8.c((aa0) remembered, null, false, null, null, null, null, null, UpdateResult.l, lazyListScope, 805306368, 510);
                kp buttonContent = UpdateResult.m;
                d8.o(this.content, null, false, null, null, null, null, buttonContent, lazyListScope, 805306368, 510);
                // Closes the node opened by U() above.
                lazyListScope.p(true);
                break;
            }
            default: {
                rq lazyListScope = (rq) obj;
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2 && lazyListScope.x()) {
                    lazyListScope.L();
                    break;
                }
                lf spacing = new lf(12.0f, true, tb.n);
                wh1 rowPolicy = TextUtilExtractKt.a(spacing, d5.n, lazyListScope, 6);
                int keyHash = lazyListScope.P;
                q61 localMap = lazyListScope.m();
                vu0 modifier = ow.P(lazyListScope, baseModifier);
                jq.b.getClass();
                ar nodeFactory = iq.b;
                lazyListScope.U();
                if (lazyListScope.O) {
                    lazyListScope.l(nodeFactory);
                } else {
                    lazyListScope.d0();
                }
                fp0.K(lazyListScope, iq.e, rowPolicy);
                fp0.K(lazyListScope, iq.d, localMap);
                tb hashSetter = iq.f;
                if (lazyListScope.O || !UpdateResult.q(lazyListScope.G(), Integer.valueOf(keyHash))) {
                    StringFormatter.l(keyHash, lazyListScope, keyHash, hashSetter);
                }
                fp0.K(lazyListScope, iq.c, modifier);
                boolean changed = lazyListScope.h(sessionViewModel);
                Object remembered = lazyListScope.G();
                if (changed || remembered == emptyMarker) {
                    // Same layout as case 1, but with dispatcher kind 6 and the other pair of
                    // button contents.
                    remembered = new ActionDispatcher(sessionViewModel, (byte) 6);
                    lazyListScope.a0(remembered);
                }
                d8.c((aa0) remembered, null, false, null, null, null, null, null, UpdateResult.n, lazyListScope, 805306368, 510);
                kp buttonContent = UpdateResult.o;
                d8.o(this.content, null, false, null, null, null, null, buttonContent, lazyListScope, 805306368, 510);
                lazyListScope.p(true);
                break;
            }
        }
        return unit;
    }
}
