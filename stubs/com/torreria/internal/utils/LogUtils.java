// Stand-in for the venue-map SDK (not served by the registry): the SDK's log helpers (tags, network-call logs).
package com.torreria.internal.utils;

import android.util.Log;

public final class LogUtils {
    private static final String IO_TAG = "PI-IO";

    private LogUtils() {
    }

    public static String makeLogTag(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static boolean isIOLoggable(int level) {
        return Log.isLoggable(IO_TAG, level);
    }

    public static void logDebugIO(String message) {
        if (isIOLoggable(Log.DEBUG)) {
            Log.d(IO_TAG, message);
        }
    }

    public static void logErrorIO(String message) {
        Log.e(IO_TAG, message);
    }

    public static void logE(String tag, String message) {
        Log.e(tag, message);
    }
}
