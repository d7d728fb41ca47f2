/*
 * Hands each received broadcast to Analytics.processReferrer to record its referrer data; an
 * exception from that call is logged instead of propagating.
 */
package com.obdezo.gc1112.free.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.mobile.Analytics;

import unnamed.Logger;

public class AdobeAcquistionBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Analytics.processReferrer(context, intent);
        } catch (Exception e) {
            Logger.error(e, "Error occurred during acquisition call");
        }
    }
}
