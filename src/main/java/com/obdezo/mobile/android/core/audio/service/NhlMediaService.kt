/*
 * Hands one Koin-injected MediaSession to every controller through a plain MediaSessionService,
 * with no library browsing. onStartCommand starts the PlayerHelper notifier on that session and
 * asks to be recreated if killed. onDestroy releases the session, then rewinds, pauses and stops a
 * player that is not idle.
 */
package com.obdezo.mobile.android.core.audio.service

import android.content.Intent
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import org.koin.java.KoinJavaComponent.inject
import app.player.PlayerHelper

class NhlMediaService : MediaSessionService() {
    private val player: MediaSession by inject(MediaSession::class.java)
    private val mediaNotifier: PlayerHelper by inject(PlayerHelper::class.java)

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession {
        return player
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        // An idle player has nothing loaded, so it is left untouched.
        if (player.player.playbackState != Player.STATE_IDLE) {
            player.player.seekTo(0)
            player.player.playWhenReady = false
            player.player.stop()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mediaNotifier.start(this, player)
        super.onStartCommand(intent, flags, startId)
        return START_STICKY
    }
}
