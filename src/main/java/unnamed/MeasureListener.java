package unnamed;

/**
 * Both callbacks do nothing by default, so implementers override only what they use.
 */
public interface MeasureListener extends Measurable2 {
    default void onMeasured(Measurement measurement) {}

    default void onSizeChanged(long size) {}
}
