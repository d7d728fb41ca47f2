package unnamed;

/**
 * The stored preferences ClubListManager and ConfigManager consult: the language the saved data
 * was loaded in, when the team list is due for a refresh, and the last What's New version seen.
 */
public interface AccessPolicy {

    String getLanguage();

    boolean needsRefresh();

    void markRefreshed();

    long lastSeenWhatsNewVersion();

    void saveWhatsNewVersion(long version);
}
