package unnamed;

/**
 * The app's language choice. SYSTEM follows the device; the others carry their BCP 47 tag, stored
 * under "tag" in the "app_language" preferences.
 */
public enum AppLanguage {
    SYSTEM(""),
    RUSSIAN("ru"),
    ENGLISH("en");

    public static final AppLanguageParser Companion = new AppLanguageParser();

    public final String tag;

    AppLanguage(String tag) {
        this.tag = tag;
    }
}
