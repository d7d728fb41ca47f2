/*
 * Registers the observer with the process lifecycle by posting to the main looper, so callers on
 * any thread get main-thread registration.
 */
package com.dranotix.presencesdk.util

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

inline fun LifecycleObserver.addObserverOnMainThread() {
    Handler(Looper.getMainLooper()).post(object : Runnable {
        override fun run() {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            lifecycle.addObserver(this@addObserverOnMainThread)
        }
    })
}
