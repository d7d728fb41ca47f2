package com.belrelia.sdk.core.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Shows the SDK's local notifications (such as the upcoming-event reminder) on its own channel.
 */
internal object NotificationHelper {

    private const val CHANNEL_ID = "com.belrelia.sdk.notifications"

    /**
     * Shows a notification with the given title and message under id, opening intent when tapped;
     * configure adjusts the builder last.
     */
    fun showNotification(
        context: Context,
        title: String,
        message: String?,
        id: Int,
        intent: PendingIntent?,
        configure: (NotificationCompat.Builder.() -> Unit)?
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(intent)
            .setAutoCancel(true)
        configure?.invoke(builder)
        manager.notify(id, builder.build())
    }
}
