package com.calvetra.chromecast.activities

import android.view.View
import com.google.android.gms.cast.framework.CastSession

/**
 * Controls a loading indicator (such as a spinner / progress bar) that shows up when media is
 * loading.
 */
class LoadingIndicatorUIController(val view: View) : AbstractUIController() {

    /**
     * Visible until a status update proves media is playing.
     */
    init {
        // Initially show the view.
        view.visibility = View.VISIBLE
    }

    fun updateVisibility() {
        val remoteMediaClient = remoteMediaClient
        // Hidden only with a client that has a media session, the player is not loading, idle or
        // unknown, and it is not buffering; anything uncertain keeps the spinner visible.
        val shouldHide = remoteMediaClient != null && remoteMediaClient.hasMediaSession() &&
                remoteMediaClient.playerState != com.google.android.gms.cast.MediaStatus.PLAYER_STATE_LOADING &&
                remoteMediaClient.playerState != com.google.android.gms.cast.MediaStatus.PLAYER_STATE_IDLE &&
                remoteMediaClient.playerState != com.google.android.gms.cast.MediaStatus.PLAYER_STATE_UNKNOWN &&
                !remoteMediaClient.isBuffering
        view.visibility = if (shouldHide) View.GONE else View.VISIBLE
    }

    override fun onMediaStatusUpdated() {
        updateVisibility()
    }

    override fun onSendingRemoteMediaRequest() {
        // Shown immediately while a request is pending.
        view.visibility = View.VISIBLE
    }

    override fun onSessionConnected(castSession: CastSession?) {
        super.onSessionConnected(castSession)
        updateVisibility()
    }

    override fun onSessionEnded() {
        // Shown again on session end, the same state as before a connection.
        view.visibility = View.VISIBLE
        super.onSessionEnded()
    }
}
