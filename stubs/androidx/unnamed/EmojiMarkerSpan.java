// Stand-in for androidx emoji2 EmojiSpan (type only).
package unnamed;

public abstract class EmojiMarkerSpan {
}
