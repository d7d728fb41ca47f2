/*
 * Receives the scheduled score refresh alarm and passes its intent, including the saved position
 * map extra, on to ScoreWidgetUpdateService as queued work.
 */
package com.obdezo.gc1112.free.samsung.widgets.scores;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScoreWidgetUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Enqueue the update task.
        ScoreWidgetUpdateService.enqueueUpdate(context, intent);
    }
}
