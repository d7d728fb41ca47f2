/*
 * When run, adds the observer to the process lifecycle; run it on the main thread.
 */
package app.ui2

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

class MainThreadObserverRunnable(
    private val observer: LifecycleObserver
) : Runnable {

    override fun run() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }
}
