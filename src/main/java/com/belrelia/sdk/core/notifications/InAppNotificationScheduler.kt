package com.belrelia.sdk.core.notifications

import androidx.core.app.NotificationCompat

internal interface InAppNotificationScheduler {

    fun scheduleUpcomingNotification()

    /**
     * The builder block runs against the notification's builder, so callers can adjust the
     * notification before it is shown under id.
     */
    fun showNotification(title: String, message: String?, id: Int, configure: (NotificationCompat.Builder.() -> Unit)?)
}
