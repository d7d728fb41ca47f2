package com.adobe.mobile;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Adobe Mobile SDK's Analytics (not served): the older phone app's install
 * referrer receivers hand it the referrer broadcast; nothing is sent.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void processReferrer(Context context, Intent intent) {
    }
}
