/*
 * Implements the notification scheduler with both operations ignored, so nothing is ever scheduled
 * or displayed in the app.
 */
package com.belrelia.sdk.core.notifications

import androidx.core.app.NotificationCompat

internal class DisabledInAppNotificationScheduler : InAppNotificationScheduler {
    override fun scheduleUpcomingNotification() {
        // no-op
    }

    override fun showNotification(title: String, message: String?, id: Int, configure: (NotificationCompat.Builder.() -> Unit)?) {
        // no-op
    }
}
