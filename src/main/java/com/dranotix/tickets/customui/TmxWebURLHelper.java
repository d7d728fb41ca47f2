/*
 * Decides whether to open the configured web page, and how, each time checkIfShowWebURL is called.
 * It compares the configured URL with the one stored in private preferences and checks a
 * process-wide timestamp. The page opens if the URL is new or has changed, if nothing has been
 * shown yet, or if more than five minutes have passed since the last show. The configured launch
 * mode picks either an external browser or an in-app web view. clearSavedState resets the
 * timestamp so the next call passes the time check.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.config.TMLoginConfiguration;
import com.dranotix.tickets.util.GameDayHelper;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.TmxWebUriHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

public class TmxWebURLHelper {
    private static final String TAG = "TmxWebURLHelper";
    private static final String PREF_WEB_URL_TAG = "web_url_last_show";

    private static final long FIVE_MIN = 300000L;

    /**
     * Static and shared by every call; 0 means nothing has been shown since the process started or
     * since the last clearSavedState.
     */
    public static final AtomicLong lastShownTime = new AtomicLong(0);

    private static final String FILE_NAME = "presence_sdk_WebURLPrefStorage";

    public static void checkIfShowWebURL(Context context) {
        TMLoginConfiguration configuration = ConfigManager.getInstance(context)
                .getLoginConfiguration(TMLoginApi.BackendName.HOST);
        if (configuration == null) {
            Log.e(TAG, "Configuration is not available. Maybe retrieving cached configuraiton failed.");
            return;
        }
        String url = configuration.getWebViewURL();
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The empty default means no URL has been stored yet, and that counts as new content.
        String lastShownUrl = pref.getString(PREF_WEB_URL_TAG, "");
        boolean updatedContent = false;

        if (!TextUtils.isEmpty(lastShownUrl)) {
            // A changed URL is saved right away, before any later check can return, so it counts
            // as new only on the first call that sees it.
            if (!TextUtils.equals(lastShownUrl, url)) {
                updatedContent = true;
                pref.edit().putString(PREF_WEB_URL_TAG, url).apply();
            }
        } else {
            pref.edit().putString(PREF_WEB_URL_TAG, url).apply();
            updatedContent = true;
        }

        long currentTime = System.currentTimeMillis();

        long savedTime = lastShownTime.get();

        // Example: last shown at 1,000,000 ms and called at 1,200,000 ms gives 200,000, which is
        // not above 300,000, so the method returns unless the URL changed. The timestamp is set
        // before the launch mode and URL are checked, so a call that stops later still starts a
        // new five-minute window.
        if (savedTime == 0 || currentTime - savedTime > FIVE_MIN || updatedContent) {
            lastShownTime.set(System.currentTimeMillis());
        } else {
            return;
        }

        String launchURL = configuration.getLaunchURL();

        if (launchURL == null || url.isEmpty()) {
            return;
        }

        // validate the url first
        try {
            // Building a URL object only checks the syntax; no connection is opened.
            new URL(url);
        } catch (MalformedURLException e) {
            Log.e(TAG, "apigee web url is invalid.");
            return;
        }

        // Only "external" and "internal" open the page, and each then sets the game-day flow flag;
        // any other value is logged and nothing opens.
        switch (launchURL) {
            case "external":
                TmxWebUriHelper.openWebUriExternal(context, url);
                GameDayHelper.setGameDayFlowInForeground();
                break;
            case "internal":
                context.startActivity(TmxWebUriHelper.openWebUriWebView(context, url));
                GameDayHelper.setGameDayFlowInForeground();
                break;
            default:
                Log.e(TAG, "Web URL launch method unknown");
        }
    }

    public static void clearSavedState() {
        lastShownTime.set(0);
    }
}
