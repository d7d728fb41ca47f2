/*
 * Reads and writes the app's stored state through two preference stores. Refresh time, language,
 * version markers, hint versions, tab and playback flags live in the default store, while access,
 * sign-in and display switches come from the user store. Every write goes through edit() and
 * apply(), so later reads see the new value at once while the disk write finishes in the
 * background. Nothing here writes the user store's switches, so those read whatever other code
 * stored there.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdezo.core.model.dagger.PreferencesModule;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The application graph's {@link AccessPolicy}: the stored state and switches, read from the
 * default preferences (the keys the settings' PreferencesHelper writes) and the user preferences
 * (the settings screens' switches). What nothing has stored reads as off.
 */
public class Environment implements AccessPolicy {

    /**
     * Other readers of these stores use the same key names, so renaming one makes values already
     * stored under the old name unreachable.
     */
    private static final String KEY_LANGUAGE = "teamsLanguage";
    private static final String KEY_LAST_REFRESH = "teamsLastRefresh";
    private static final String KEY_WHATS_NEW_VERSION = "whatsNewVersionSeen";
    private static final String KEY_UI_HINT_PREFIX = "uiHintVersion_";
    private static final String KEY_LATEST_DEFAULT_TAB = "latestDefaultTab";
    private static final String KEY_PENDING_ACTIVATION = "pendingActivation";
    private static final String KEY_VIDEO_PLAYING = "videoPlaying";
    private static final String KEY_CURRENTLY_PLAYING_GAME = "currentlyPlayingGame";
    private static final String KEY_SCORE_WIDGET_ENABLED = "scoreWidgetEnabled";
    private static final String KEY_START_FROM_BEGINNING = "startFromBeginning";
    private static final String KEY_FULL_ACCESS = "fullAccess";
    private static final String KEY_SIGNED_IN = "signedIn";
    private static final String KEY_SERIES_LABEL_DISABLED = "seriesLabelDisabled";
    private static final String KEY_PLAYBACK_RESTRICTED = "playbackRestricted";
    private static final String KEY_START_OVER_ENABLED = "startOverEnabled";
    /**
     * The hide-scores switch keeps this exact key; isRestricted reads it.
     */
    private static final String KEY_HIDE_SCORES = "Hide_Scores_Pref";

    /** The team list is loaded again once a day. */
    private static final long REFRESH_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);

    /**
     * Needed only to resolve the screen-awake key from resources.
     */
    private final Context context;
    private final SharedPreferences preferences;
    private final SharedPreferences userPreferences;

    /**
     * The PreferencesModule qualifiers pick the two named stores; swapping them would make every
     * switch read the wrong store.
     */
    @Inject
    public Environment(Context context,
                       @Named(PreferencesModule.PREF_TYPE_DEFAULT) SharedPreferences preferences,
                       @Named(PreferencesModule.PREF_TYPE_USER) SharedPreferences userPreferences) {
        this.context = context;
        this.preferences = preferences;
        this.userPreferences = userPreferences;
    }

    @Override
    public String getLanguage() {
        return preferences.getString(KEY_LANGUAGE, "");
    }

    @Override
    public boolean needsRefresh() {
        // With no stored time, the default 0 makes the difference the full clock value, so the
        // first check returns true. For a refresh stored at T, a check at T plus 25 hours is true,
        // while one at exactly T plus 24 hours is false, because the test is strictly greater.
        return System.currentTimeMillis() - preferences.getLong(KEY_LAST_REFRESH, 0) > REFRESH_INTERVAL_MS;
    }

    @Override
    public void markRefreshed() {
        // Stores the time and the current default locale's language in one edit, so getLanguage
        // reports the language the last refresh ran with.
        preferences.edit()
                .putLong(KEY_LAST_REFRESH, System.currentTimeMillis())
                .putString(KEY_LANGUAGE, Locale.getDefault().getLanguage())
                .apply();
    }

    @Override
    public long lastSeenWhatsNewVersion() {
        return preferences.getLong(KEY_WHATS_NEW_VERSION, 0);
    }

    @Override
    public void saveWhatsNewVersion(long version) {
        preferences.edit().putLong(KEY_WHATS_NEW_VERSION, version).apply();
    }

    @Override
    public long getUiHintVersion(String hintKey) {
        // Each hint has its own entry: hint key "scores" reads "uiHintVersion_scores", which is 0
        // until set.
        return preferences.getLong(KEY_UI_HINT_PREFIX + hintKey, 0);
    }

    @Override
    public void setUiHintVersion(String hintKey, long version) {
        preferences.edit().putLong(KEY_UI_HINT_PREFIX + hintKey, version).apply();
    }

    @Override
    public int getLatestDefaultTab() {
        return preferences.getInt(KEY_LATEST_DEFAULT_TAB, 0);
    }

    @Override
    public boolean hasPendingActivation() {
        return preferences.getBoolean(KEY_PENDING_ACTIVATION, false);
    }

    @Override
    public void setVideoPlayerOpen(boolean open) {
        preferences.edit().putBoolean(KEY_VIDEO_PLAYING, open).apply();
    }

    @Override
    public void setActiveGamePk(GamePk gamePk) {
        // None is stored as the empty string, as PreferencesHelper reads it.
        preferences.edit().putString(KEY_CURRENTLY_PLAYING_GAME, gamePk == null ? "" : gamePk.getValue()).apply();
    }

    @Override
    public void setWidgetEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_SCORE_WIDGET_ENABLED, enabled).apply();
    }

    @Override
    public boolean hasFullAccess() {
        return userPreferences.getBoolean(KEY_FULL_ACCESS, false);
    }

    @Override
    public boolean isSignedIn() {
        return userPreferences.getBoolean(KEY_SIGNED_IN, false);
    }

    @Override
    public boolean isScreenOnRequired() {
        // The key is looked up from a string resource on each call rather than held as a constant.
        return userPreferences.getBoolean(context.getString(R.string.preference_screen_awake_key), false);
    }

    @Override
    public boolean isSeriesLabelDisabled() {
        return userPreferences.getBoolean(KEY_SERIES_LABEL_DISABLED, false);
    }

    @Override
    public boolean isPlaybackRestricted() {
        return userPreferences.getBoolean(KEY_PLAYBACK_RESTRICTED, false);
    }

    @Override
    public boolean isRestricted() {
        // Backed by the hide-scores entry rather than a key of its own name.
        return userPreferences.getBoolean(KEY_HIDE_SCORES, false);
    }

    @Override
    public boolean isStartOverEnabled() {
        return userPreferences.getBoolean(KEY_START_OVER_ENABLED, false);
    }

    @Override
    public boolean isStartOverDefault() {
        // Unlike isStartOverEnabled, this reads the default store, so the two can disagree.
        return preferences.getBoolean(KEY_START_FROM_BEGINNING, false);
    }
}
