// Stand-in for Compose FontFamily.
package unnamed;

public final class TextFont {
    public final String name;

    public TextFont(String name) {
        this.name = name;
    }
}
