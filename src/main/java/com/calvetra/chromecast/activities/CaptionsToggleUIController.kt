/*
 * Drives a captions toggle button from cast messages. On session connect it subscribes to the
 * bridge's message stream on the main thread, sets the view's activated state from caption status
 * messages, and then requests the current status. Clicks send the opposite of the activated state,
 * and the subscription is disposed when the session ends.
 */
package com.calvetra.chromecast.activities

import android.widget.ImageView
import com.calvetra.chromecast.ChromecastBridge
import com.calvetra.chromecast.events.CastEvents
import com.calvetra.chromecast.messages.AbstractCastMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.android.gms.cast.framework.CastSession
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import unnamed.Logger

/**
 * Implements a toggle button view for toggling captions.
 *
 * The provided OnCaptionsChangedListener is called with a boolean indicating if captions are
 * enabled. The button view's activated property is true when captions are enabled.
 */
class CaptionsToggleUIController(private val view: ImageView,
                                private val bridge: ChromecastBridge,
                                private val listener: OnCaptionsChangedListener,
                                private val events: CastEvents = bridge.events()) : AbstractUIController() {
    /**
     * Kept so onSessionEnded can dispose the subscription made in onSessionConnected.
     */
    var disposable: Disposable? = null

    init {
        view.setOnClickListener { toggleCaptions() }
        // Stays disabled until a media status update finds both a remote media client and the
        // bridge's media session.
        view.isEnabled = false
    }

    fun hasMediaSession(): Boolean {
        return remoteMediaClient != null && bridge.hasMediaSession
    }

    override fun onMediaStatusUpdated() {
        view.isEnabled = hasMediaSession()
    }

    override fun onSendingRemoteMediaRequest() {
        super.onSendingRemoteMediaRequest()
        // Disabled while a request is pending; the next status update re-enables it.
        view.isEnabled = false
    }

    override fun onSessionConnected(castSession: CastSession?) {
        super.onSessionConnected(castSession)
        // Listen for message responses.
        disposable = events.onCastMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            when (it) {
                                AbstractCastMessage.CAPTIONS_STATUS_ON -> view.isActivated = true
                                AbstractCastMessage.CAPTIONS_STATUS_OFF -> view.isActivated = false
                            }
                            // Runs for every message, so messages other than the two statuses
                            // report the unchanged state.
                            listener.captionsChanged(view.isActivated)
                        },
                        Logger::e
                )

        // Request the caption status.
        bridge.sendMessage(AbstractCastMessage.CAPTIONS_STATUS)
    }

    override fun onSessionEnded() {
        super.onSessionEnded()
        disposable?.dispose()
    }

    fun toggleCaptions() {
        // Sends ON when not activated and OFF when activated; the view only changes once a status
        // message comes back.
        bridge.sendMessage(if (view.isActivated) AbstractCastMessage.CAPTIONS_OFF else AbstractCastMessage.CAPTIONS_ON)
    }
}
