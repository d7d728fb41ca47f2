/*
 * Builds an AdsRunner and an AdsPresenter over a player view's ad containers and the engine's
 * video player and events. It then serves ad-event requests through the runner and releases the
 * runner on ON_DESTROY. Both objects stay null when the view has no ads parent layout.
 */
package com.fentatia.player.ads.ima

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.fentatia.player.PlayerView
import io.reactivex.Observable
import unnamed.AdsPresenter
import androidx.lifecycle.LifecycleObserver
import unnamed.PlaybackEngine
import unnamed.PlayerConfig
import unnamed.PlaybackEvents

/**
 * Sets up the IMA ads runner and presenter for a player view, and releases the runner when the lifecycle owner
 * is destroyed.
 */
class ImaAdsLifecycleObserver constructor(
    private val context: Context,
    private val playerView: PlayerView,
    private val engine: PlaybackEngine,
    private val playerViewParameters: PlayerConfig
) : LifecycleObserver {
    private var adsPresenter: AdsPresenter? = null
    private var adsRunner: AdsRunner? = null

    init {
        val adsView = playerView.adsView
        val adsParentLayout = playerView.adsParentLayout
        // Ads render into the ads view's own container when it exists, and into the parent layout
        // otherwise.
        val adContainer = adsView?.adContainer ?: adsParentLayout

        // Without a parent layout nothing is built. requestAdEvents then emits only EMPTY_EVENT,
        // and onDestroy does nothing.
        if (adsParentLayout != null && adContainer != null) {
            val videoPlayer = engine.videoPlayer
            val events = engine.events
            // AdsContainer for Video and Rendering Ad On it
            val adsRunner = AdsRunner(
                context,
                adsParentLayout,
                adContainer,
                videoPlayer,
                events,
                adsView != null
            )
            this.adsPresenter = AdsPresenter(adsRunner, adsView, playerViewParameters, events)
            this.adsRunner = adsRunner
        }
    }

    fun requestAdEvents(adTagURL: String): Observable<Any> {
        // Callers always get a stream back, even when no runner exists.
        return adsRunner?.requestEvents(adTagURL) ?: Observable.just(PlaybackEvents.EMPTY_EVENT)
    }

    /**
     * Runs only if this instance is added to a Lifecycle, and only the runner is released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        adsRunner?.release()
    }
}
