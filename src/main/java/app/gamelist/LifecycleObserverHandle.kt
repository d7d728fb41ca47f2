/*
 * Disposal result that detaches StateLifecycleObserver from the owner's lifecycle, so lifecycle
 * events stop reaching the view model.
 */
package app.gamelist

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverHandle(
    private val owner: LifecycleOwner,
    private val observer: StateLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
