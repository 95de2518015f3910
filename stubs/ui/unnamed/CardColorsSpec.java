// Stand-in for Compose material3 CardColors.
package unnamed;

/**
 * Lacks CardColors' two disabled colours.
 */
public final class CardColorsSpec {
    public final long container;
    public final long content;

    public CardColorsSpec(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
