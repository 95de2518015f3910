// Stand-in for Compose Modifier.Companion, the empty modifier.
package unnamed;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    /**
     * Null yields this; Compose requires non-null.
     */
    @Override
    public UiModifier then(Object other) {
        return other == null ? this : (UiModifier) other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
