package unnamed;

/**
 * AppLanguage's companion: turns a stored tag back into the language.
 */
public final class AppLanguageParser {
    /**
     * A null, blank or unknown tag gives SYSTEM.
     */
    public static AppLanguage fromTag(String tag) {
        for (AppLanguage language : AppLanguage.values()) {
            if (language != AppLanguage.SYSTEM && language.tag.equals(tag)) {
                return language;
            }
        }
        return AppLanguage.SYSTEM;
    }
}
