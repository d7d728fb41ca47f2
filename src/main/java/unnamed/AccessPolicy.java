package unnamed;

/**
 * The stored preferences ClubListManager and ConfigManager consult: the language the saved data
 * was loaded in, when the team list is due for a refresh, the last What's New version seen and the
 * version of each UI hint already shown; and for the main screen, the Latest section's default tab and
 * whether a purchase waits for its activation.
 */
public interface AccessPolicy {

    String getLanguage();

    boolean needsRefresh();

    void markRefreshed();

    long lastSeenWhatsNewVersion();

    void saveWhatsNewVersion(long version);

    long getUiHintVersion(String hintKey);

    void setUiHintVersion(String hintKey, long version);

    int getLatestDefaultTab();

    boolean hasPendingActivation();
}
