// Stand-in for androidx emoji2 EmojiProcessor (its process call; never reached, EmojiSupport is not configured).
package unnamed;

public interface TextScanner {
    Object scan(CharSequence text, int start, int end, int maxEmojiCount, boolean replaceAll, BoundaryCollector callback);
}
