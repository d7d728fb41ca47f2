/*
 * Gson target for a game clock: remaining time as text and as seconds, plus three flags that start
 * false unless the JSON sets them.
 */
package app.gameevents

import com.google.gson.annotations.SerializedName

data class ClockResponse(
    @SerializedName("timeRemaining") var timeRemaining:String? = null,
    @SerializedName("secondsRemaining") var secondsRemaining:Int? = null,
    @SerializedName("running") var isRunning:Boolean? = false,
    @SerializedName("inIntermission") var isInIntermission:Boolean? = false,
    @SerializedName("tvTimeout") var tvTimeout:Boolean? = false,
)
