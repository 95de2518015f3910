package unnamed;

public abstract class RememberUtil {
    public static final ColumnPolicy defaultValue = new ColumnPolicy(LayoutSpecs.TOP, Alignments.START);

    /**
     * When both arguments are the defaults, the shared instance is returned. Otherwise a new ColumnPolicy is
     * remembered only when either argument changed.
     */
    public static final ColumnPolicy remember(SharedToken overflow, HorizontalAlignment onClick, UiComposer lazyListScope, int i) {
        if (overflow.equals(LayoutSpecs.TOP) && onClick.equals(Alignments.START)) {
            lazyListScope.startReplaceGroup(345962472);
            lazyListScope.endGroup(false);
            return defaultValue;
        }
        lazyListScope.startReplaceGroup(346016319);
        int overflowChanged;
        // Overflow counts as changed when its flag bits say so, or when they are uncertain and the
        // composer reports a change.
        if (((i & 14 ^ 6) <= 4 || !lazyListScope.changedObject(overflow)) && (i & 6) != 4) {
            overflowChanged = 0;
        } else {
            overflowChanged = 1;
        }
        int invalid = overflowChanged | ((((i & 112 ^ 48) <= 32 || !lazyListScope.changedObject(onClick)) && (i & 48) != 32) ? 0 : 1);
        Object remembered = lazyListScope.rememberedValue();
        if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
            remembered = new ColumnPolicy(overflow, onClick);
            lazyListScope.updateRememberedValue(remembered);
        }
        ColumnPolicy result = (ColumnPolicy) remembered;
        lazyListScope.endGroup(false);
        return result;
    }
}
