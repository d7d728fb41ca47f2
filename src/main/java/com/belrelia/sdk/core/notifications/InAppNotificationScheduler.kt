package com.belrelia.sdk.core.notifications

import unnamed.ic2

internal interface InAppNotificationScheduler {

    fun scheduleUpcomingNotification()

    /**
     * The builder block runs against ic2.e, so callers can adjust the notification before it is
     * shown under notificationId.
     */
    fun showNotification(title: String, text: String, notificationId: Int, onBuilder: ic2.e.() -> Unit)
}
