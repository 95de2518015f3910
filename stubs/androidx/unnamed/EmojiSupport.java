// Stand-in for androidx emoji2 EmojiCompat: emoji2 is not served, so it is never configured.
package unnamed;

public final class EmojiSupport {
    public final EmojiMetadata metadata = new EmojiMetadata();

    public static boolean isConfigured() {
        return false;
    }

    public static EmojiSupport get() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }

    public int loadState() {
        return 0;
    }
}
