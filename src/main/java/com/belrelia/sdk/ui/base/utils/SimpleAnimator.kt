/*
 * Moves a float linearly from one value to another over duration milliseconds, working it out from
 * the wall clock each time value is read.
 */
package com.belrelia.sdk.ui.base.utils

import com.belrelia.sdk.core.utils.clamp

class SimpleAnimator(var duration: Long = 150) {

    private var timerStart: Long = 0
    private var fromValue: Float = 0f
    private var toValue: Float = 0f

    /**
     * By default the new animation starts from the current value, so it continues smoothly from
     * where an unfinished one is.
     */
    fun animate(fromValue: Float = value, toValue: Float) {
        this.fromValue = fromValue
        this.toValue = toValue
        timerStart = System.currentTimeMillis()
    }

    fun finish() {
        // A zero start makes the elapsed time exceed duration, so isFinished turns true.
        timerStart = 0
    }

    val value: Float
        get() =
            clamp(
                fromValue + (toValue - fromValue) * (System.currentTimeMillis() - timerStart) / duration,
                fromValue,
                toValue
            ).toFloat()

    val isFinished: Boolean
        get() = timerStart + duration < System.currentTimeMillis()

}
