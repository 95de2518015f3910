// Stand-in for the Compose TextRange class-init touch R8 left.
package unnamed;

public final class TextRanges {
    public static int MARKER;
}
