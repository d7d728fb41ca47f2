/*
 * Bridges a Compose disposable effect to a lifecycle owner: each invocation adds a fresh ad
 * playback observer and returns a handle that removes exactly that observer, so ads follow the
 * owner's pause and resume only while the effect is active.
 */
package app.player

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers an AdPlaybackLifecycleObserver on the lifecycle and removes it on dispose.
 */
class LifecycleDisposableEffect(private val lifecycleOwner: LifecycleOwner) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = AdPlaybackLifecycleObserver()
        // Adding an observer replays events up to the current state, so an already resumed owner
        // triggers a resume at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    private class LifecycleObserverDisposable(
        private val owner: LifecycleOwner,
        private val observer: LifecycleEventObserver
    ) : DisposableEffectResult {
        override fun dispose() {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
