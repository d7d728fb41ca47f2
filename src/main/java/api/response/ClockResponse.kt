/*
 * Game clock state read by Gson: the remaining time as text and in seconds, plus three status
 * flags.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class ClockResponse(
    @SerializedName("timeRemaining") val timeRemaining: String,
    @SerializedName("secondsRemaining") val secondsRemaining: Int,
    @SerializedName("running") val isRunning: Boolean,
    @SerializedName("inIntermission") val isInIntermission: Boolean,
    @SerializedName("tvTimeout") val tvTimeout: Boolean
)
