/*
 * Forwards each received broadcast to Analytics.processReferrer; unlike the other referrer
 * receiver, exceptions from that call are not caught here.
 */
package com.obdezo.gc1112.free.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.mobile.Analytics;

public class GPBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Analytics.processReferrer(context, intent);
    }
}
