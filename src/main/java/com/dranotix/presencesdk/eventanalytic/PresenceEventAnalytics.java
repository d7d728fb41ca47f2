package com.dranotix.presencesdk.eventanalytic;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the host app of the SDK's user actions: each action is sent as a local broadcast whose
 * action is the event's name, for the host's receiver to pick up.
 */
public final class PresenceEventAnalytics {

    private PresenceEventAnalytics() {}

    public static void sendAnalyticEvent(Context context, String action) {
        if (context == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }
}
