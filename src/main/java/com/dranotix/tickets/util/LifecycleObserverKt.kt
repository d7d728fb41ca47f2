package com.dranotix.tickets.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import app.ui2.MainThreadObserverRunnable

/**
 * Runs the registration of this observer on the main thread.
 */
fun LifecycleObserver.addObserverOnMainThread() {
    // Posted to the main looper, so it runs later, even when called from the main thread.
    Handler(Looper.getMainLooper()).post(
        MainThreadObserverRunnable(this)
    )
}
