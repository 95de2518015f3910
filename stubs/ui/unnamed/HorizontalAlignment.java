// Stand-in for Compose Alignment.Horizontal.
package unnamed;

public final class HorizontalAlignment extends SharedToken {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
