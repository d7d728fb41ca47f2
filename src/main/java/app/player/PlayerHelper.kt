/*
 * Makes a media session service a foreground service. start creates the low-importance playback
 * channel if it is not there yet, builds a media-style notification for the session and promotes
 * the service with it.
 */
package app.player

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.MediaStyleNotificationHelper
import com.obdezo.gc1112.free.R

/**
 * Puts a media service in the foreground with a notification for its session, as a service
 * started with startForegroundService must do soon after it starts.
 */
class PlayerHelper {

    @SuppressLint("UnsafeOptInUsageError")
    fun start(service: MediaSessionService, session: MediaSession) {
        // The !! throws if the system returns no NotificationManager.
        val manager = service.getSystemService(NotificationManager::class.java)!!
        // Checking first means the channel is created on the first call only; later calls reuse
        // it.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    service.getString(R.string.audio_notification_channel),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.nhl_shield)
            .setContentTitle(session.player.mediaMetadata.title)
            .setStyle(MediaStyleNotificationHelper.MediaStyle(session))
            .build()
        // The same id is used on every call, so a second start replaces the earlier notification
        // rather than adding another.
        service.startForeground(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL_ID = "audio_playback"
        const val NOTIFICATION_ID = 1001
    }
}
