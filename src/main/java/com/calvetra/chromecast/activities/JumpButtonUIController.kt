package com.calvetra.chromecast.activities

import android.view.View
import com.calvetra.chromecast.ChromecastBridge
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.CastSession

/**
 * Helper for implementing FF / RW buttons.
 */
class JumpButtonUIController(private val view: View,
                            private val bridge: ChromecastBridge,
                            private val jumpSeconds: Int) : AbstractUIController() {

    /**
     * Last enable decision from the progress listener, reused on status updates so they cannot
     * enable the button on their own.
     */
    var enabledByProgress = false

    val clickListener = View.OnClickListener {
        bridge.jumpSeconds(jumpSeconds)
    }

    init {
        view.setOnClickListener(clickListener)
        view.isEnabled = false
    }

    val progressListener = object : RemoteMediaClient.ProgressListener {
        override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
            val remoteMediaClient = remoteMediaClient

            // Enabled only with a client that has a media session and is not playing an ad, and with
            // a positive duration; a zero or unknown duration keeps the button disabled.
            enabledByProgress = remoteMediaClient != null
                    && remoteMediaClient.hasMediaSession()
                    && !remoteMediaClient.isPlayingAd
                    && durationMs > 0

            view.isEnabled = enabledByProgress
        }
    }

    override fun onMediaStatusUpdated() {
        super.onMediaStatusUpdated()
        view.isEnabled = enabledByProgress
    }

    override fun onSendingRemoteMediaRequest() {
        super.onSendingRemoteMediaRequest()
        view.isEnabled = false
    }

    override fun onSessionConnected(castSession: CastSession?) {
        super.onSessionConnected(castSession)
        // Progress callbacks come at most once every 1000 ms and are the only thing that sets
        // enabledByProgress.
        remoteMediaClient?.addProgressListener(progressListener, 1000)
    }

    override fun onSessionEnded() {
        // Removed before super ends the session, while remoteMediaClient can still be non-null.
        remoteMediaClient?.removeProgressListener(progressListener)
        super.onSessionEnded()
    }
}
