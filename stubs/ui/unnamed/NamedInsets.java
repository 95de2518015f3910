// Stand-in for Compose foundation-layout ValueInsets: fixed insets under a name.
package unnamed;

public final class NamedInsets {
    public final IntInsets value;
    public final String name;

    public NamedInsets(IntInsets value, String name) {
        this.value = value;
        this.name = name;
    }
}
