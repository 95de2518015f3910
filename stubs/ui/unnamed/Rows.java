// Stand-in for Compose rowMeasurePolicy.
package unnamed;

public final class Rows {
    /**
     * Makes a new policy per call and ignores the composer; the library remembers it.
     */
    public static RowPolicy rowPolicy(Object arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
