package app.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.ads.AdsHolder

/**
 * Pauses the current ad when the lifecycle pauses and plays it again on resume.
 */
class AdPlaybackLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // A missing manager, controller or media info makes both pause and resume do nothing.
            Lifecycle.Event.ON_PAUSE -> AdsHolder.adsManager?.adsController?.let { controller ->
                controller.adMediaInfo?.let {
                    controller.pauseAd(it)
                }
            }
            Lifecycle.Event.ON_RESUME -> AdsHolder.adsManager?.adsController?.let { controller ->
                controller.adMediaInfo?.let {
                    controller.playAd(it)
                }
            }
            else -> {}
        }
    }
}
