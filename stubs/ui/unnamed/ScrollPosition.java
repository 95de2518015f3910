// Stand-in for Compose ScrollState: only its position is kept.
package unnamed;

public final class ScrollPosition {
    public static final StateSaver SAVER = new StateSaver();

    public final IntState value;

    public ScrollPosition(int initial) {
        this.value = new IntState(initial);
    }
}
