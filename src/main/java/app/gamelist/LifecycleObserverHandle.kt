package app.gamelist

import b1.DisposableEffectResult
import n5.LifecycleOwner

class LifecycleObserverHandle(
    private val owner: LifecycleOwner,
    private val observer: StateLifecycleObserver
) : DisposableEffectResult {
    /**
     * Detaches the observer so lifecycle events stop reaching it after disposal.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
