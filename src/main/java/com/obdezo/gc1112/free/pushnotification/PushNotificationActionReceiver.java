/*
 * Handles taps on notification action buttons. createActionIntent builds an explicit broadcast to
 * this receiver, with the enum constant's name as the intent action and the notification ID as an
 * extra, and onReceive reads both back. Each valid receipt cancels that notification, and only
 * NO_SPOILER also enqueues command 9 to PushNotificationIntentService.
 */
package com.obdezo.gc1112.free.pushnotification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;

public class PushNotificationActionReceiver extends BroadcastReceiver {
    enum NotificationAction {
        NO_SPOILER,
        DISMISS,
    }

    static Intent createActionIntent(Context context, int notificationID, NotificationAction action) {
        Intent intent = new Intent(context, PushNotificationActionReceiver.class);
        // The constant's name is what onReceive maps back with valueOf, so renaming a constant
        // breaks intents that were built with the old name.
        intent.setAction(action.name());
        intent.putExtra("EXTRA_NOTIFICATION_ID", notificationID);
        return intent;
    }

    private void requestSpoilerFree(Context context) {
        PushNotificationIntentService.enqueueCommand(
                context,
                new PushNotificationCommand.Builder()
                        .setCommand(9)
                        .build()
        );
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int notificationId = intent.getIntExtra("EXTRA_NOTIFICATION_ID", -1);
        // -1 is the default when the extra is missing, and such intents are ignored without
        // cancelling anything.
        if (notificationId == -1) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }

        // valueOf throws for a null action or one that is not a constant name.
        NotificationAction action = NotificationAction.valueOf(intent.getAction());
        if (action == NotificationAction.NO_SPOILER) {
            requestSpoilerFree(context);
        }
    }
}
