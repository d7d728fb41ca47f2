package api.response

import wl.c_2

/**
 * The Kotlin names isRunning and isInIntermission differ from their keys, so renaming a property
 * leaves its key unchanged.
 */
data class ClockResponse(
    @c_2("timeRemaining") val timeRemaining: String,
    @c_2("secondsRemaining") val secondsRemaining: Int,
    @c_2("running") val isRunning: Boolean,
    @c_2("inIntermission") val isInIntermission: Boolean,
    @c_2("tvTimeout") val tvTimeout: Boolean
)
