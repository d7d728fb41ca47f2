/*
 * Holds the game-day switch and URL in static fields mirrored to a private preferences file, keyed
 * per team name from CommonUtils.getTeamName. Values come either from storage through
 * loadFromStorage or from response headers through processHeadersForGameDay, and each setter
 * updates the field and writes it back. launchGameDayIfEnabled opens the URL in a browser, and the
 * active and dismissed flags stop it from opening again while the flow is shown or after it was
 * dismissed.
 */
package com.dranotix.tickets.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dranotix.tickets.R;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.network.TmxNetworkUtil;

import java.net.URL;
import java.util.Map;

public final class GameDayHelper {

    /**
     * This state is shared process-wide; the synchronized methods read and write the flow flags
     * under the class lock.
     */
    public static boolean gameDayEnabled = false;
    public static String gameDayUrl = null;
    public static boolean gameDayFlowDismissed = false;
    public static boolean gameDayFlowActive = false;

    private static final String LOG_TAG = "GameDayHelper";
    private static final String GAMEDAY_ENABLED_PREF = "game_day_enabled_";
    private static final String GAMEDAY_URL_PREF = "game_day_url_";
    private static final String GAMEDAY_FILE_NAME = "Gameday_storage.dat";

    public static void loadFromStorage(Context context) {
        String appId = CommonUtils.getTeamName(context);
        SharedPreferences prefs = context.getSharedPreferences(GAMEDAY_FILE_NAME,
                Context.MODE_PRIVATE);
        // Going through the setters also writes each value back, so loading rewrites the same
        // values into the file.
        setGameDayEnabled(prefs.getBoolean(GAMEDAY_ENABLED_PREF + appId, false), context);
        setGameDayUrlIfValidOrNull(prefs.getString(GAMEDAY_URL_PREF + appId, null),
                context);
    }

    /**
     * Returns true only when the GameDayEnabled header is present and reads as "true" with case
     * ignored. Missing headers leave the stored values untouched.
     */
    public static boolean processHeadersForGameDay(Map<String, String> headers, Context context) {
        if (headers == null) {
            return false;
        }
        boolean isGameDayEnabled = false;
        if (headers.containsKey("GameDayEnabled")) {
            isGameDayEnabled = Boolean.valueOf(headers.get("GameDayEnabled"));
            setGameDayEnabled(isGameDayEnabled, context);
        }
        if (headers.containsKey("GameDayUrl")) {
            setGameDayUrlIfValidOrNull(headers.get("GameDayUrl"), context);
        }
        return isGameDayEnabled;
    }

    public static void setGameDayEnabled(boolean gameDayEnabled, Context context) {
        GameDayHelper.gameDayEnabled = gameDayEnabled;
        String teamName = CommonUtils.getTeamName(context);
        SharedPreferences prefs = context.getSharedPreferences(GAMEDAY_FILE_NAME,
                Context.MODE_PRIVATE);
        prefs.edit().putBoolean(GAMEDAY_ENABLED_PREF + teamName, gameDayEnabled).apply();
    }

    /**
     * new URL serves only as a check. A well-formed URL is saved, null or the literal text "null"
     * clears the stored URL, and any other malformed value is logged and leaves the old URL in
     * place.
     */
    public static void setGameDayUrlIfValidOrNull(String url, Context context) {
        try {
            new URL(url);
            saveGameDayUrl(context, url);
        } catch (Exception e) {
            if (url == null || url.equalsIgnoreCase("null")) {
                // No URL was sent; clear the stored one
                saveGameDayUrl(context, null);
            } else {
                Log.e(LOG_TAG, "Unable to set Game Day URL - URL is malformed: " + url);
            }
        }
    }

    public static void saveGameDayUrl(Context context, String url) {
        GameDayHelper.gameDayUrl = url;
        String teamName = CommonUtils.getTeamName(context);
        SharedPreferences prefs = context.getSharedPreferences(GAMEDAY_FILE_NAME,
                Context.MODE_PRIVATE);
        prefs.edit().putString(GAMEDAY_URL_PREF + teamName, url).apply();
    }

    /**
     * A null stored URL falls back to a default address that carries the team name as its client
     * id.
     */
    public static String getGameDayUrl(Context context) {
        return gameDayUrl == null ?
                ("https://mobileentry.service.example/?client_id=" + CommonUtils.getTeamName(context))
                : gameDayUrl;
    }

    public static boolean isGameDayEnabled() {
        return gameDayEnabled;
    }

    public synchronized static boolean isGameDayFlowInForeground() {
        return gameDayFlowActive;
    }

    public synchronized static void setGameDayFlowInForeground() {
        gameDayFlowActive = true;
    }

    /**
     * Dismissal counts only while the flow is active. No method of this class clears
     * gameDayFlowDismissed once it is set, so launchGameDayIfEnabled stays blocked after that.
     */
    public synchronized static void gameDayFlowIsDismissed() {
        if (gameDayFlowActive) {
            gameDayFlowDismissed = true;
            gameDayFlowActive = false;
        }
    }

    /**
     * Requires a login on the ARCHTICS backend before any launch attempt.
     */
    public static void launchGameDayIfEnabledAndArchticsSignedIn(final Context context) {
        boolean isLoggedInForTixLib = TMLoginApi.getInstance(context)
                .isLoggedIn(TMLoginApi.BackendName.ARCHTICS);
        if (isLoggedInForTixLib) {
            launchGameDayIfEnabled(context);
        } else {
            Log.d(LOG_TAG, "GameDay dialog is not shown because not logged to Archtics");
        }
    }

    /**
     * Load Game Day Flow in external web browser. Launch of Game Day will be skipped
     * if it is disabled, if a Game Day Flow is already active or if it was dismissed.
     */
    public synchronized static void launchGameDayIfEnabled(final Context context) {
        if (!gameDayEnabled || gameDayFlowDismissed || gameDayFlowActive) {
            return;
        }
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(getGameDayUrl(context)));
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Ensure there is an app to handle the intent and warn the user if not.
        if (launchBrowser.resolveActivity(context.getPackageManager()) != null) {
            if (TmxNetworkUtil.isDeviceConnected()) {
                // The active flag is set before the activity starts so that a second call cannot
                // launch again. With no connection or no browser, a toast is shown and the flag
                // stays false.
                gameDayFlowActive = true;
                context.startActivity(launchBrowser);
            } else {
                TmxToast.showShort(context, R.string.tickets_error_no_connection);
            }
        } else {
            TmxToast.showShort(context,"Web browser is not installed");
        }
    }

    /**
     * Matches by substring, so any error code containing either marker qualifies.
     */
    public static boolean shouldLaunchGameDay(String errorCode) {
        return errorCode.contains("UNKNOWN_ERROR") || errorCode.contains("SERVICE_NOT_RECOGNIZED");
    }
}
