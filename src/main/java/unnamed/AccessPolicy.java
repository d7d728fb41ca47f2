package unnamed;

import com.obdezo.core.model.games.GamePk;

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

    /** Whether the video player screen is open (the media screens set it on open and close). */
    void setVideoPlayerOpen(boolean open);

    /** The game whose stream is playing, null when none. */
    void setActiveGamePk(GamePk gamePk);

    /** Whether a live game stream may start over from its beginning, and whether it does so by default. */
    boolean isStartOverEnabled();

    boolean isStartOverDefault();

    /** Whether the score widget is placed on the home screen. */
    void setWidgetEnabled(boolean enabled);

    boolean isSignedIn();
}
