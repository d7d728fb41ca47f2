/*
 * Wraps android.util.Log so that a call is dropped unless the environment configuration reports
 * logging as on, and adds the framework prefix to each tag.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

import android.util.Log;

/**
 * LogHelper wraps Android's logging facilities to ensure logging for the framework is only
 * performed when permitted by the application.
 *
 */
public class LogHelper  {
	
	private final static String TAG_PREFIX = "CalvetraServicesFramework-";

    private static EnvironmentConfiguration _environmentConfig;
	
	public static void d(String tag, String message) {
		if(isLoggingEnabled()) {
            // The prefix is joined to the caller's tag, so "IdentityJsonParser" is logged as
            // "CalvetraServicesFramework-IdentityJsonParser".
            Log.d(TAG_PREFIX + tag, message);
        }
	}
	
	public static void i(String tag, String message) {
		if(isLoggingEnabled()) {
            Log.i(TAG_PREFIX + tag, message);
        }
	}
	
	public static void e(String tag, String message) {
		if(isLoggingEnabled()) {
            Log.e(TAG_PREFIX + tag, message);
        }
	}
	
	public static void e(String tag, String message, Throwable error) {
		if(isLoggingEnabled()) {
            Log.e(TAG_PREFIX + tag, message, error);
        }
	}
	
	public static void w(String tag, String message) {
		if(isLoggingEnabled()) {
            Log.w(TAG_PREFIX + tag, message);
        }
	}
	
	public static void w(String tag, Throwable throwable) {
		if(isLoggingEnabled()) {
            Log.w(TAG_PREFIX + tag, throwable);
        }
	}
	
	public static void w(String tag, String message, Throwable throwable) {
		if(isLoggingEnabled()) {
            Log.w(TAG_PREFIX + tag, message, throwable);
        }
	}

    /**
     * Fixed to false; nothing here writes logs to a file.
     */
    public static boolean isLogToFile() {
        return false;
    }

    private static boolean isLoggingEnabled() {
        // The configuration is built on the first log call from the context that ContextProvider
        // supplies, then kept in the static field for later calls, so that context must be
        // available by then.
        if (_environmentConfig == null) {
            _environmentConfig = new EnvironmentConfiguration(ContextProvider.getContext());
        }

        return _environmentConfig.isLogging();
    }
}
