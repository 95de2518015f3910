// Stand-in for a Kotlin ClosedFloatingPointRange (a Slider's valueRange).
package unnamed;

public final class ValueRange {
    public final float start;
    public final float end;

    public ValueRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
