package app.gameevents

import wl.c_2

/**
 * The flags default to false, but an explicit null in the payload can still leave them null.
 */
data class ClockResponse(
    @c_2("timeRemaining") var timeRemaining:String? = null,
    @c_2("secondsRemaining") var secondsRemaining:Int? = null,
    @c_2("running") var isRunning:Boolean? = false,
    @c_2("inIntermission") var isInIntermission:Boolean? = false,
    @c_2("tvTimeout") var tvTimeout:Boolean? = false,
)
