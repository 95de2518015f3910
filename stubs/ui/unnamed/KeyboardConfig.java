// Stand-in for Compose KeyboardOptions.
package unnamed;

public final class KeyboardConfig {
    public final int keyboardType;

    /**
     * mask is ignored and only keyboardType is kept, whereas Compose's KeyboardOptions also holds
     * capitalization, IME action and other options.
     */
    public KeyboardConfig(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }
}
