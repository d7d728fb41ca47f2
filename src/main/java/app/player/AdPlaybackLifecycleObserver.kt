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
            // A missing plugin or ads manager makes both pause and resume do nothing.
            Lifecycle.Event.ON_PAUSE -> AdsHolder.registry?.adsManager?.pause()
            Lifecycle.Event.ON_RESUME -> AdsHolder.registry?.adsManager?.resume()
            else -> {}
        }
    }
}
