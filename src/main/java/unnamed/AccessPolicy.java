package unnamed;

import com.obdezo.core.model.games.GamePk;

/**
 * The stored preferences ClubListManager and ConfigManager consult: the language the saved data
 * was loaded in, when the team list is due for a refresh, the last What's New version seen and the
 * version of each UI hint already shown; and for the main screen, the Latest section's default tab and
 * whether a purchase waits for its activation; and the user's stored switches the screens read
 * (the settings' PreferencesHelper keys: videoPlaying, currentlyPlayingGame, scoreWidgetEnabled).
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

    /** The video player is on screen (stored as videoPlaying). */
    void setVideoPlayerOpen(boolean open);

    /** The game whose video plays (stored as currentlyPlayingGame); null when none. */
    void setActiveGamePk(GamePk gamePk);

    /** The score widget is placed on the home screen (stored as scoreWidgetEnabled). */
    void setWidgetEnabled(boolean enabled);

    /** The user may watch the game's full TV feed (else live feeds start at the live edge). */
    boolean hasFullAccess();

    /** The user is signed in. */
    boolean isSignedIn();

    /** Keep the screen on while a game centre is open. */
    boolean isScreenOnRequired();

    /** Playoff series labels are turned off. */
    boolean isSeriesLabelDisabled();

    /** Videos may not play automatically (e.g. in the live-now banner). */
    boolean isPlaybackRestricted();

    /** Restricted mode: schedule cells don't show scores. */
    boolean isRestricted();

    /** Live games may be started over from the beginning. */
    boolean isStartOverEnabled();

    /** Live games start from the beginning by default. */
    boolean isStartOverDefault();
}
