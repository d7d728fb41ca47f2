package com.belrelia.sdk.core.receivers

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.R
import com.belrelia.sdk.core.models.AXSEvent
import com.belrelia.sdk.core.models.AXSEventTicketingStatus
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTime
import java.util.TimeZone
import androidx.core.app.NotificationCompat

/**
 * Broadcast receiver to check if there are any upcoming events and display the notification if necessary. Recursively schedules new notifications based on the
 * most immediate upcoming event. (used for scheduling the local notifications for upcoming events)
 */
class UpcomingEventReceiver : BroadcastReceiver() {

    @SuppressLint("ApplySharedPref")
    override fun onReceive(context: Context, intent: Intent?) {

        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val shownNotificationTimestamp = prefs.getLong(PREFS_TIMESTAMP_KEY, 0)

        val upcomingEvents = getUpcomingEvents() ?: return
        // Skips events whose start is not after the last notified start, so each event notifies
        // once.
        val upcomingEvent = upcomingEvents.firstOrNull { getStartTime(it).date?.time ?: 0 > shownNotificationTimestamp } ?: return

        showNotification(context, upcomingEvent)
        // commit is synchronous so the timestamp is stored before the next alarm is scheduled.
        prefs.edit()
            .putLong(PREFS_TIMESTAMP_KEY, getStartTime(upcomingEvent).date?.time ?: 0)
            .commit()

        // Chains the alarm to the next event after this one.
        schedule(context)
    }

    private fun showNotification(context: Context, event: AXSEvent) {

        val eventTitle = context.getString(R.string.event_notification_message)
        val scheduler = AXSSDK.Modules.Managers.notificationScheduler
        // The id increments per call so notifications don't replace each other; it resets when the
        // process restarts.
        scheduler.showNotification(
            title = context.getString(R.string.event_notification_title, event.title),
            message = eventTitle,
            id = notificationId++,
            configure = {
                // Expand the notification to show the whole message text
                setStyle(NotificationCompat.BigTextStyle().bigText(eventTitle))
            }
        )
    }

    companion object {

        // List used to filter a user's orders by event status
        internal val RESTRICTED_EVENT_STATUSES = listOf(
            AXSEventTicketingStatus.Postponed,
            AXSEventTicketingStatus.Cancelled,
            AXSEventTicketingStatus.Suspended,
            AXSEventTicketingStatus.PostponedAllowSales
        )

        // List used to filter a user's orders by refund status
        internal val RESTRICTED_REFUND_STATUSES = listOf(
            AXSOrder.Refund.Status.Refunded,
            AXSOrder.Refund.Status.Error,
            AXSOrder.Refund.Status.Donated
        )

        /**
         * 11 hours in milliseconds: 3600000 * 11 = 39600000.
         */
        private const val NOTIFICATION_ALL_DAY_START: Long = 3600000 * 11 // Notify at 11am if no start time (when event date is all day)
        private const val NOTIFICATION_DEFAULT_OFFSET: Long = 3600000 * 5 // Default notification offset of 5 hours before the event start date
        private const val PREFS_NAME = "com.belrelia.android.notifications"
        private const val PREFS_TIMESTAMP_KEY = "axs.shown_notification_timestamp"

        private var notificationId = 0

        internal fun getStartTime(event: AXSEvent) =
            if (event.isDateOnly) {
                // Date-only events: start date plus 11 hours minus the local zone offset, giving
                // 11am local time as UTC.
                event.startDate + NOTIFICATION_ALL_DAY_START - (event.startDate.date?.let { TimeZone.getDefault().getOffset(it.time).toLong() } ?: 0L)
            } else {
                event.startDateUTC
            }

        /**
         * Five hours before the start, e.g. a 20:00 start notifies at 15:00.
         */
        private fun getNotificationTime(event: AXSEvent) = getStartTime(event) - NOTIFICATION_DEFAULT_OFFSET

        fun schedule(context: Context) {

            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val shownNotificationTimestamp = prefs.getLong(PREFS_TIMESTAMP_KEY, 0)

            val upcomingEvents = getUpcomingEvents() ?: return
            val upcomingEvent = upcomingEvents.firstOrNull { getStartTime(it).date?.time ?: 0 > shownNotificationTimestamp } ?: return
            schedule(context, upcomingEvent)
        }

        fun schedule(context: Context, event: AXSEvent) {
            // If the notification time has no date, nothing is scheduled.
            getNotificationTime(event).date?.let { schedule(context, it.time) }
        }

        fun schedule(context: Context, timeInMillis: Long) {
            val intent = Intent(context.applicationContext, UpcomingEventReceiver::class.java)
            // Request code 0 and same intent, so a new alarm replaces any pending one.
            val pendingIntent = PendingIntent.getBroadcast(context.applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
        }

        /**
         * Returns a list of upcoming events with pending, future orders sorted by start time
         */
        private fun getUpcomingEvents(): List<AXSEvent>? {
            // Returns null when no order history is cached, which stops scheduling.
            val now = AXSTime.now
            return AXSSDK.user.tickets.getCachedOrderHistory().execute().data?.orders
                ?.asSequence()
                ?.filter { !RESTRICTED_REFUND_STATUSES.contains(it.refund?.status) }
                ?.map { it.event }
                ?.distinctBy { it.id }
                ?.filter { getStartTime(it) >= now && !RESTRICTED_EVENT_STATUSES.contains(it.ticketingStatus) }
                ?.sortedBy { getStartTime(it) }
                ?.toList()
        }
    }
}
