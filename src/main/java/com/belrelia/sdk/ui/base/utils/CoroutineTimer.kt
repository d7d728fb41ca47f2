/*
 * Runs a loop in a coroutine launched on the given scope that counts whole tick and period
 * intervals since the start timestamp, and calls the registered callback whenever a count changes.
 * Callbacks are set in a chain through onTick and onPeriod. stop cancels the loop and can reset
 * the timestamp and counters, and restart does both.
 */
package com.belrelia.sdk.ui.base.utils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A timer based on couroutines.
 */
class CoroutineTimer(val tickTime: Long, val periodTime: Long = tickTime) {

    private var ticks = 0L
    private var periods = 0L
    /**
     * Set at construction, so the first start counts from here unless stop(true) or restart runs
     * first.
     */
    private var start = System.currentTimeMillis()
    private var task: Job? = null

    private var onTickAction: (() -> Unit)? = null
    private var onPeriodAction: (() -> Unit)? = null

    fun onTick(action: () -> Unit) = this.apply {
        onTickAction = action
    }

    fun onPeriod(action: () -> Unit) = this.apply {
        onPeriodAction = action
    }

    fun restart(scope: CoroutineScope,context: CoroutineContext) {
        stop(true)
        start(scope,context)
    }

    fun start(scope: CoroutineScope, context: CoroutineContext) {
        task = scope.launch(context) {
            while (true) {
                // Integer division: with tickTime 100 and 350 ms elapsed, ticks becomes 3. A jump
                // of several intervals fires the callback only once.
                val newTicks = (System.currentTimeMillis() - start) / tickTime
                if (ticks != newTicks) {
                    ticks = newTicks
                    onTickAction?.invoke()
                }
                val newPeriods = (System.currentTimeMillis() - start) / periodTime
                if (periods != newPeriods) {
                    periods = newPeriods
                    onPeriodAction?.invoke()
                }
                // Sleeps until the next tick boundary: start 0, tickTime 100, ticks 3, now 350
                // gives a delay of 50. Clamped at zero when the loop overruns.
                val nextSchedule = start + tickTime * (ticks + 1) - System.currentTimeMillis()
                delay(nextSchedule.coerceAtLeast(0))
            }
        }
    }

    /**
     * Without reset, counting resumes from the old start, so intervals missed while stopped fire
     * once.
     */
    fun stop(reset: Boolean = false) {
        task?.cancel()
        task = null
        if (reset) {
            start = System.currentTimeMillis()
            ticks = 0L
            periods = 0L
        }
    }

    /**
     * How much time has elapsed since the last period
     */
    val time: Long
        get() =
            (System.currentTimeMillis() - start) % periodTime

}
