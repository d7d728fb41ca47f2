package com.adobe.mobile;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Adobe Mobile SDK's Config (not served): keeps the application context and
 * whether lifecycle data is being collected (between an activity's resume and pause); nothing is
 * sent.
 */
public final class Config {

    private static Context context;
    private static boolean collecting;

    private Config() {
    }

    public static void setContext(Context context) {
        Config.context = context.getApplicationContext();
    }

    public static void collectLifecycleData(Activity activity) {
        if (context == null) {
            setContext(activity);
        }
        collecting = true;
    }

    public static void pauseCollectingLifecycleData() {
        collecting = false;
    }
}
