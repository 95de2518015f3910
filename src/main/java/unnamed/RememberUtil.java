package unnamed;

public abstract class RememberUtil {
    public static final ColumnPolicy defaultColumnPolicy = new ColumnPolicy(LayoutSpecs.TOP, Alignments.START);

    /**
     * When both arguments are the defaults, the shared instance is returned. Otherwise a new ColumnPolicy is
     * remembered only when either argument changed.
     */
    public static final ColumnPolicy rememberColumnPolicy(SharedToken verticalArrangement, HorizontalAlignment horizontalAlignment, UiComposer composer, int changed) {
        if (verticalArrangement.equals(LayoutSpecs.TOP) && horizontalAlignment.equals(Alignments.START)) {
            composer.startReplaceGroup(345962472);
            composer.endGroup(false);
            return defaultColumnPolicy;
        }
        composer.startReplaceGroup(346016319);
        int arrangementChanged;
        // verticalArrangement counts as changed when its flag bits say so, or when they are uncertain
        // and the composer reports a change.
        if (((changed & 14 ^ 6) <= 4 || !composer.changedObject(verticalArrangement)) && (changed & 6) != 4) {
            arrangementChanged = 0;
        } else {
            arrangementChanged = 1;
        }
        int invalid = arrangementChanged | ((((changed & 112 ^ 48) <= 32 || !composer.changedObject(horizontalAlignment)) && (changed & 48) != 32) ? 0 : 1);
        Object remembered = composer.rememberedValue();
        if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
            remembered = new ColumnPolicy(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(remembered);
        }
        ColumnPolicy result = (ColumnPolicy) remembered;
        composer.endGroup(false);
        return result;
    }
}
