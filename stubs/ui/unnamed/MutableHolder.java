// Stand-in for Compose MutableState.
package unnamed;

public interface MutableHolder extends ReadableState {
    void setValue(Object value);
}
