// Stand-in for Compose CompositionLocal: a key with a default value.
package unnamed;

public final class LocalKey {
    public final String name;
    final Object defaultValue;

    public LocalKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
