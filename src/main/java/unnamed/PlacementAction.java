package unnamed;

public final class PlacementAction implements Function2 {

    public final LazyLayoutState state;
    public final String label;
    public final long tint;
    public final Action action;

    /**
     * The flags argument is not stored.
     */
    public PlacementAction(LazyLayoutState state, String label, long tint, Action action, int flags) {
         this.state = state;
         this.label = label;
         this.tint = tint;
         this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The incoming flags are not passed along; changed is always derived from 1.
        int changed = IntKt.updateChangedFlags(1);
        ComposeUiHelpers.LabeledIconRow(state, label, tint, action, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
