/*
 * Drives DeviceDrmStatus from the process lifecycle. Eight seconds after construction it adds
 * itself as an observer of ProcessLifecycleOwner. From then on onCreate initializes
 * DeviceDrmStatus, onStart starts monitoring and onStop stops it. An observer added late is
 * brought up to the current state, so onCreate and onStart still fire if the process is already
 * started.
 */
package com.fentatia.player.appservices.mediadrm

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.disposables.Disposable
import androidx.lifecycle.LifecycleOwner

@Singleton
internal class MediaDrmStatusLifecycleObserver @Inject constructor(
    private val applicationContext: Application,
    private val deviceDrmStatus: DeviceDrmStatus
) : DefaultLifecycleObserver {

    /**
     * The delay also puts off every DRM query until registration happens.
     */
    private val initDisposable: Disposable = Observable.timer(INIT_DELAY_MS, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // addObserver must be called on the main thread, hence observeOn before subscribe.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        })

    override fun onCreate(owner: LifecycleOwner) {
        deviceDrmStatus.run {
            initialize(applicationContext)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        deviceDrmStatus.run {
            startMonitoring(applicationContext)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        deviceDrmStatus.run {
            stopMonitoring(applicationContext)
        }
    }

    companion object {
        private const val INIT_DELAY_MS = 8000L
    }
}
