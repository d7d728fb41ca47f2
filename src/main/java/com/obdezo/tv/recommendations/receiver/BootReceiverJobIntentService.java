/*
 * Whatever the intent, each broadcast only asks RecommendationsService to schedule its refresh, on
 * the thread that runs onReceive.
 */
package com.obdezo.tv.recommendations.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obdezo.tv.recommendations.service.RecommendationsService;

/**
 * Receives BootReceiver's alarm and schedules the recommendations refresh.
 */
public class BootReceiverJobIntentService extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        RecommendationsService.scheduleRefresh(context);
    }
}
