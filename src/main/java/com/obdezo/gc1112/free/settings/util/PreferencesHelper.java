/*
 * Reads and writes app settings in two preference stores. Most values live in the context's
 * default shared preferences, held in sharedPreferences. Hide-scores, scoreboard refresh rate and
 * stay-awake are read from a private store named USER_PREFERENCES, with keys taken from string
 * resources. Each getter supplies a default when its key is absent. Game and location values are
 * stored as strings and rebuilt into their types on read. Some setters use commit, which writes
 * synchronously, and others use apply, which writes in the background.
 */
package com.obdezo.gc1112.free.settings.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.games.GamePk;

import javax.inject.Inject;

public class PreferencesHelper {

    public static final String KEY_APP_RUNNING_PREF = "appRunning";
    public static final String KEY_GOAL_HORN_ENABLED = "goalHornEnabled";
    /**
     * These int and string constants are instance fields, so reading them takes a
     * PreferencesHelper instance, unlike the two static keys above.
     */
    public final int KEEP_PLAYING_AUDIO_LOW_MEMORY_PREFERENCE = 0;
    public final int STOP_PLAYING_AUDIO_LOW_MEMORY_PREFERENCE = 1;
    public final int HLS_AUDIO_FEED_PREFERENCE = 0;
    public final int SHOUTCAST_AUDIO_FEED_PREFERENCE = 1;
    public final String KEY_SCOREWIDGET_ENABLED = "scoreWidgetEnabled";
    public final String KEY_TEAM_HINT_SHOWN = "team_hint_shown";
    public final String KEY_NEWSWIDGET_ENABLED = "newsWidgetEnabled";
    public final String KEY_NEWSCURRENTTEAM = "newsWidgetCurrentTeam";
    public final String KEY_VIDEO_PLAYING_PREF = "videoPlaying";
    public final String KEY_CURRENTLY_PLAYING_GAME = "currentlyPlayingGame";
    public final String KEY_USER_LOCATION_TYPE = "userLocationType";
    private final Context context;
    public final SharedPreferences sharedPreferences;

    @Inject
    public PreferencesHelper(Context context) {
        this.context = context;
        // The default store is the one preference screens read and write when they use the default
        // PreferenceManager settings.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getShouldHideScores() {
        return context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.preference_hide_scores_key), false);
    }

    /**
     * The rate is stored as a string and parsed here. A missing entry gives 15, and a non-numeric
     * string makes Integer.valueOf throw NumberFormatException.
     */
    public int getScoreboardRefreshRate() {
        return Integer.valueOf(context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE)
                .getString(context.getString(R.string.scoreboardRefreshSelectedPref), "15"));
    }

    public boolean shouldGameCenterStayAwake() {
        return context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.preference_screen_awake_key), false);
    }

    public void setScoreWidgetEnabled(boolean isScoreWidgetEnabled) {
        // commit writes synchronously, so the flag is on disk before this returns if the write
        // succeeds; its boolean result is not checked.
        sharedPreferences.edit().putBoolean(KEY_SCOREWIDGET_ENABLED, isScoreWidgetEnabled).commit();
    }

    public boolean isScoreWidgetEnabled() {
        return sharedPreferences.getBoolean(KEY_SCOREWIDGET_ENABLED, false);
    }

    public boolean wasTeamHintShown() {
        return sharedPreferences.getBoolean(KEY_TEAM_HINT_SHOWN, false);
    }

    public void setTeamHintShown(boolean show) {
        sharedPreferences.edit().putBoolean(KEY_TEAM_HINT_SHOWN, show).apply();
    }

    public void setCurrentTeamForNews(int teamId) {
        sharedPreferences.edit().putInt(KEY_NEWSCURRENTTEAM, teamId).commit();
    }

    /**
     * Falls back to the club id constant from Team when no team has been stored.
     */
    public int getCurrentTeamForNews() {
        return sharedPreferences.getInt(KEY_NEWSCURRENTTEAM, Team.NHL_CLUB_ID.getValue());
    }

    /**
     * No arithmetic happens here; the count is stored as given. getAppIsRunning is true for any
     * stored value above zero, so 2 gives true and 0 or -1 gives false.
     */
    public void setActiveActivityCount(int appRunning) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_APP_RUNNING_PREF, appRunning);
        editor.apply();
    }

    public int getActiveActivityCount() {
        return sharedPreferences.getInt(KEY_APP_RUNNING_PREF, 0);
    }

    public boolean getAppIsRunning() {
        return getActiveActivityCount() > 0;
    }

    public void setVideoIsPlaying(boolean isSet) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_VIDEO_PLAYING_PREF, isSet);
        editor.apply();
    }

    public boolean getVideoIsPlaying() {
        return sharedPreferences.getBoolean(KEY_VIDEO_PLAYING_PREF, false);
    }

    public void setCurrentlyPlayingGame(GamePk gamePk) {
        // A null game is stored as an empty string, which getCurrentlyPlayingGame turns back into
        // null, so setting null and then reading returns null.
        sharedPreferences.edit().putString(KEY_CURRENTLY_PLAYING_GAME, gamePk == null ? "" : gamePk.getValue()).apply();
    }

    public GamePk getCurrentlyPlayingGame() {
        String curPlayingGamePkString = sharedPreferences.getString(KEY_CURRENTLY_PLAYING_GAME, "");
        // TextUtils.isEmpty treats a missing key and an empty value alike, so both give null
        // rather than a GamePk.
        return !TextUtils.isEmpty(curPlayingGamePkString) ? new GamePk(curPlayingGamePkString) : null;
    }

    public void setUserLocationType(UserLocationType locationType) {
        // A null location is saved as UNITED_STATES, while a key that was never set reads back as
        // UNKNOWN, so these two cases give different results.
        sharedPreferences.edit().putString(KEY_USER_LOCATION_TYPE,
                (locationType == null) ? UserLocationType.UNITED_STATES.toString() : locationType.toString()).apply();
    }

    public UserLocationType getUserLocationType() {
        String userLocationTypeString = sharedPreferences.getString(KEY_USER_LOCATION_TYPE, "");
        // The stored text must match an enum constant name exactly, as written by toString in
        // setUserLocationType. Any other non-empty text makes valueOf throw
        // IllegalArgumentException.
        return TextUtils.isEmpty(userLocationTypeString) ? UserLocationType.UNKNOWN : UserLocationType.valueOf(userLocationTypeString);
    }

    public boolean isGoalHornEnabled() {
        return sharedPreferences.getBoolean(KEY_GOAL_HORN_ENABLED, false);
    }

    /** When the forced-update prompt was last shown, in seconds; 0 before the first. */
    public long getLastForceUpdatePrompt() {
        return sharedPreferences.getLong("lastForceUpdatePrompt", 0);
    }

    /** Whether a game's power play feed is played straight from its notification. */
    public boolean isPowerPlayEnabled() {
        return sharedPreferences.getBoolean("powerPlayEnabled", false);
    }

    /** Whether a live game's feed starts from its beginning rather than at the live edge. */
    public boolean shouldStartFromBeginning() {
        return sharedPreferences.getBoolean("startFromBeginning", false);
    }
}
