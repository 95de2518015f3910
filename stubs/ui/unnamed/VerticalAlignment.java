// Stand-in for Compose Alignment.Vertical.
package unnamed;

public final class VerticalAlignment extends SharedToken {
    public VerticalAlignment(String name) {
        super(name);
    }
}
