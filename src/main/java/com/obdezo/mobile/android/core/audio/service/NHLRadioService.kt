/*
 * Runs a media library service that wraps the player of a Koin-provided MediaSession in a
 * MediaLibrarySession, using a LibraryCallback from Koin for browsing. The session is built in
 * onCreate and returned to each controller by onGetSession. onStartCommand starts the PlayerHelper
 * notifier, and onDestroy releases the session and halts a non-idle player.
 */
package com.obdezo.mobile.android.core.audio.service

import android.annotation.SuppressLint
import android.content.Intent
import androidx.media3.common.Player
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import app.browse.LibraryCallback
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent.inject
import app.player.PlayerHelper

class NHLRadioService : MediaLibraryService(), KoinComponent {

    /**
     * Resolved lazily, so Koin is only asked for the callback when onCreate first reads it.
     */
    private val cache by lazy { getKoin().get<LibraryCallback>() }

    val player: MediaSession by inject(MediaSession::class.java)
    val mediaNotifier: PlayerHelper by inject(PlayerHelper::class.java)

    private lateinit var mediaLibrarySession: MediaLibraryService.MediaLibrarySession

    /**
     * Every controller gets the same session; this depends on onCreate having set the lateinit
     * field first.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibraryService.MediaLibrarySession? {
        return mediaLibrarySession
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate() {
        super.onCreate()
        val player = this.player.player
        val callback = this.cache
        mediaLibrarySession =
            MediaLibraryService.MediaLibrarySession.Builder(this, player, callback).build()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaLibrarySession?.let {
            it.release()
            if (it.player.playbackState != Player.STATE_IDLE) {
                it.player.seekTo(0)
                it.player.playWhenReady = false
                it.player.stop()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mediaNotifier.start(this, player)
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY
    }
}
