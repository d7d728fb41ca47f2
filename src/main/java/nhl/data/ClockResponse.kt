/*
 * Holds a clock read from JSON: the time remaining as a string and as a whole number of seconds,
 * plus three boolean status flags.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class ClockResponse(
    @SerializedName("timeRemaining") val timeRemaining: String,
    @SerializedName("secondsRemaining") val secondsRemaining: Int,
    @SerializedName("running") val running: Boolean,
    @SerializedName("inIntermission") val inIntermission: Boolean,
    @SerializedName("tvTimeout") val tvTimeout: Boolean
)
