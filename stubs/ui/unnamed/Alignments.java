// Stand-in for Compose Alignment constants.
package unnamed;

public final class Alignments {
    public static final SharedToken CENTER = new SharedToken("Center");
    public static final SharedToken TOP_START = new SharedToken("TopStart");
    public static final VerticalAlignment TOP = new VerticalAlignment("Top");
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment("CenterVertically");
    public static final HorizontalAlignment START = new HorizontalAlignment("Start");
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment("CenterHorizontally");
}
