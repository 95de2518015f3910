// Stand-in for Compose KeyframesSpec.
package unnamed;

public final class KeyframesSpec extends AnimSpec {
    public final int durationMillis;

    /**
     * Drops the keyframes, which Compose's KeyframesSpec animates through.
     */
    public KeyframesSpec(KeyframesConfig config) {
        this.durationMillis = config.durationMillis;
    }
}
