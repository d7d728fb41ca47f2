package com.calvetra.chromecast.activities

import android.view.View
import com.calvetra.chromecast.ChromecastBridge
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.CastSession

/**
 * Controller for the live indicator button. Hides itself if the media is not live.
 */
class LiveIndicatorUIController(private val bridge: ChromecastBridge,
                                private val liveIndicatorView: View,
                                private val durationView: View? = null) : AbstractUIController(), RemoteMediaClient.ProgressListener {
    init {
        liveIndicatorView.setOnClickListener {
            bridge.seekToLive()
        }
    }

    private fun changeVisibility() {
        val remoteMediaClient = remoteMediaClient
        // Live indicator shows and the duration view hides only when a client exists with a media
        // session of a live stream; otherwise the reverse.
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession() && remoteMediaClient.isLiveStream) {
            liveIndicatorView.visibility = View.VISIBLE
            durationView?.visibility = View.GONE
        } else {
            liveIndicatorView.visibility = View.GONE
            durationView?.visibility = View.VISIBLE
        }
    }

    override fun onMediaStatusUpdated() {
        changeVisibility()
    }

    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        changeVisibility()
    }

    override fun onSessionConnected(castSession: CastSession?) {
        super.onSessionConnected(castSession)
        // Progress updates every 1000 ms keep visibility current between status updates.
        remoteMediaClient?.addProgressListener(this, 1000)
        changeVisibility()
    }

    override fun onSessionEnded() {
        // Unregistered and visibility recomputed before super ends the session, while the client
        // is still reachable.
        remoteMediaClient?.removeProgressListener(this)
        changeVisibility()
        super.onSessionEnded()
    }
}
