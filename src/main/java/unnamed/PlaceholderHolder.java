package unnamed;

/**
 * Holds the int it is built with; PlaceholderConstants builds one with 0.
 */
public final class PlaceholderHolder {
    public final int value;

    public PlaceholderHolder(int value) {
        this.value = value;
    }
}
