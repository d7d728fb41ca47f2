/*
 * Declares app activation with an app id and the logging of a named event, each given a Context.
 */
package com.obdezo.gc1112.free.tracking;

import android.content.Context;

public interface IFacebookTracker {
    void activateApp(Context context, String appId);

    void logEvent(Context context, String eventName);
}
