/*
 * Reacts to the boot-completed broadcast by scheduling a repeating alarm. The alarm wakes the
 * device and fires a broadcast PendingIntent aimed at the BootReceiverJobIntentService class,
 * first a few seconds after boot and then about every half hour.
 */
package com.obdezo.tv.recommendations.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class BootReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action is ignored, and the suffix match accepts any action string that ends with
        // the boot-completed action.
        if (action != null && action.endsWith(Intent.ACTION_BOOT_COMPLETED)) {
            scheduleBootAlarm(context);
        }
    }

    private void scheduleBootAlarm(Context context) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0, new Intent(context, BootReceiverJobIntentService.class), 0);
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // The first trigger is now plus INTERVAL_FIFTEEN_MINUTES / 180, which is 900000 / 180 =
        // 5000 ms, so about five seconds away. The inexact repeat lets the system shift later
        // firings.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES / 180,
                AlarmManager.INTERVAL_HALF_HOUR,
                pendingIntent);
    }
}
