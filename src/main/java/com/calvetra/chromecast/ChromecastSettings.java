package com.calvetra.chromecast;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChromecastSettings {

    /**
     * Stores which activity first opened a cast session.
     */
    static final String KEY_CHROMECAST_FIRST_SESSION = "KEY_CHROMECAST_FIRST_SESSION";

    final SharedPreferences prefs;

    @Inject
    public ChromecastSettings(Context context) {
        prefs = context.getSharedPreferences("CalvetraCast", Context.MODE_PRIVATE);
    }

    public boolean isFirstSession(Activity activity) {
        String firstSessionActivity = prefs.getString(KEY_CHROMECAST_FIRST_SESSION, "");
        // True until any activity is recorded, then only for that activity's class, compared by
        // the class name in its stored toString.
        return TextUtils.isEmpty(firstSessionActivity) || firstSessionActivity.startsWith(activity.getClass().getName() + "@");
    }

    public void setFirstSession(Activity activity) {
        prefs.edit().putString(KEY_CHROMECAST_FIRST_SESSION, activity.toString()).apply();
    }
}
