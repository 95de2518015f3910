// Stand-in for androidx emoji2 EmojiCompat's metadata holder: its processor.
package unnamed;

public final class EmojiMetadata {
    public TextScanner processor;
}
