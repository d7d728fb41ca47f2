/*
 * Supplies a disposable effect that does nothing on start and, on dispose, destroys the shared ads
 * manager and clears the shared registry.
 */
package app.player

import app.ads.AdsHolder

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Releases the ads controller when disposed.
 */
object ReleaseAdEffectFactory : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return ReleaseAdDisposable()
    }

    private class ReleaseAdDisposable : DisposableEffectResult {
        override fun dispose() {
            AdsHolder.registry?.adsManager?.destroy()
            // With the registry cleared, later pause and resume calls through the holder do
            // nothing until a new registry is set.
            AdsHolder.registry = null
        }
    }
}
