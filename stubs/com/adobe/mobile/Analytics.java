package com.adobe.mobile;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import java.util.Map;

/**
 * Stand-in for the Adobe Mobile SDK's Analytics (not served): the older phone app's install
 * referrer receivers hand it the referrer broadcast, the scores and game screens their actions,
 * the tracking service its screen states and locations; nothing is sent.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void processReferrer(Context context, Intent intent) {
    }

    public static void trackAction(String action, Map<String, Object> contextData) {
    }

    public static void trackState(String state, Map<String, Object> contextData) {
    }

    public static void trackLocation(Location location, Map<String, Object> contextData) {
    }
}
