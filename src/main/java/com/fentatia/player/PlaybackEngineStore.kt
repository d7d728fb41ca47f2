/*
 * Holds at most one PlaybackEngine so it can be handed from one view to the next, and destroys any
 * engine still held when an activity stops. It registers itself for activity lifecycle callbacks
 * when constructed, so a single application-wide instance sees every activity stop. Storing a
 * different non-null engine destroys the one already held. Taking an engine empties the slot. A
 * flag records that a stop destroyed the engine, and the next take logs this once.
 */
package com.fentatia.player

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Logger
import unnamed.PlaybackEngine

@Singleton
internal class PlaybackEngineStore @Inject constructor(application: Application) : Application.ActivityLifecycleCallbacks {

    private var engine: PlaybackEngine? = null
    /**
     * Set by onActivityStopped after it destroys an engine, and reset by the next takeEngine once
     * that call has logged it.
     */
    private val engineDestroyed = AtomicBoolean(false)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun clearEngine() {
        storeEngine(null)
    }

    /**
     * Returns the stored [PlaybackEngine] and empties the slot, or null if there's none available.
     */
    fun takeEngine(): PlaybackEngine? {
        if (engineDestroyed.get()) {
            Logger.d("Engine was destroyed because previous activity was stopped before the engine was attached to a new view")
            engineDestroyed.set(false)
        }

        // `also` returns the old value before the slot is nulled, so each stored engine is handed
        // out at most once.
        return engine.also { engine = null }
    }

    fun storeEngine(engine: PlaybackEngine?) {
        // Storing null, or the instance already held, skips destroy. Storing null only drops the
        // reference.
        if (engine != null && engine != this.engine) {
            Logger.d(
                "Engine was destroyed because a new engine was being stored. " +
                    "Please make sure to retrieve engines before storing new ones."
            )
            this.engine?.destroy()
        }
        this.engine = engine
    }

    override fun onActivityStopped(activity: Activity) {
        // The flag is set after this take, so it survives until the following takeEngine call.
        val engine = takeEngine()
        if (engine != null) {
            Logger.d("Engine stored in PlaybackEngineStore is being destroyed due to a stopped activity")
            engineDestroyed.set(true)
            engine.destroy()
        }

        // The slot is already empty after the take, so this stores null again without destroying
        // anything.
        clearEngine()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

}
