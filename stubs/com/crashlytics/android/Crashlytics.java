// Stand-in for Crashlytics (Fabric crash reporting, not served by the registry): a log line the
// app leaves for crash reports goes to the device log instead.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
