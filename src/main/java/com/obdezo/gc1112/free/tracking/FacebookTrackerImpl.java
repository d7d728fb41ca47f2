/*
 * Implements IFacebookTracker by passing each call straight to the Facebook AppEventsLogger,
 * building a new logger for every logged event.
 */
package com.obdezo.gc1112.free.tracking;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public class FacebookTrackerImpl implements IFacebookTracker {
    @Override
    public void activateApp(Context context, String appId) {
        AppEventsLogger.activateApp(context, appId);
    }

    @Override
    public void logEvent(Context context, String eventName) {
        AppEventsLogger.newLogger(context).logEvent(eventName);
    }
}
