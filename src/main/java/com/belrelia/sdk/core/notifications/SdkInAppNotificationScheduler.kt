/*
 * Forwards scheduler calls to the upcoming-event receiver and the notification helper, using the
 * context and pending intent given at construction.
 */
package com.belrelia.sdk.core.notifications

import android.app.PendingIntent
import android.content.Context
import com.belrelia.sdk.core.receivers.UpcomingEventReceiver
import com.belrelia.sdk.core.utils.NotificationHelper
import androidx.core.app.NotificationCompat

internal class SdkInAppNotificationScheduler(private val context: Context, private val intent: PendingIntent) : InAppNotificationScheduler {

    override fun scheduleUpcomingNotification() {
        UpcomingEventReceiver.schedule(context)
    }

    override fun showNotification(title: String, message: String?, id: Int, configure: (NotificationCompat.Builder.() -> Unit)?) {
        // Every notification shown here carries the same constructor-supplied pending intent, and
        // the optional configure block is handed on as received.
        NotificationHelper.showNotification(context, title, message, id, intent, configure)
    }
}
