// Stand-in for androidx emoji2 EmojiProcessLookupCallback: the emoji span around an offset.
package unnamed;

public final class BoundaryCollector {
    public final int offset;
    public int start = -1;
    public int end = -1;

    public BoundaryCollector(int offset) {
        this.offset = offset;
    }
}
