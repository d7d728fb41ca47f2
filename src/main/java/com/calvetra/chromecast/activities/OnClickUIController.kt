package com.calvetra.chromecast.activities

import android.view.View
import com.google.android.gms.cast.framework.CastSession

/**
 * Controller for buttons whose only job is to respond to a click event and disable the button
 * when playback is not active.
 *
 * If a button has other responsibilities, it's easier to simply duplicate this code.
 */
open class OnClickUIController(val view: View,
                               onClick: () -> Unit) : AbstractUIController() {

    init {
        view.setOnClickListener { onClick() }
        view.isEnabled = false
    }

    override fun onMediaStatusUpdated() {
        super.onMediaStatusUpdated()
        // Enabled only when a client exists with a media session; no client means disabled.
        view.isEnabled = remoteMediaClient?.hasMediaSession() ?: false
    }

    override fun onSendingRemoteMediaRequest() {
        super.onSendingRemoteMediaRequest()
        // Disabled during a pending request until the next status update.
        view.isEnabled = false
    }

    override fun onSessionConnected(castSession: CastSession?) {
        super.onSessionConnected(castSession)
        // Same rule as status updates, so the button is correct right after connecting.
        view.isEnabled = remoteMediaClient?.hasMediaSession() ?: false
    }

    override fun onSessionEnded() {
        super.onSessionEnded()
        view.isEnabled = false
    }

}
