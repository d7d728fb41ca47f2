/*
 * Game clock state parsed by Gson; the keys running, inIntermission and tvTimeout bind to
 * differently named properties, and every field is nullable.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class ClockResponse(
    @SerializedName("timeRemaining") val timeRemaining: String?,
    @SerializedName("secondsRemaining") val secondsRemaining: Int?,
    @SerializedName("running") val isRunning: Boolean?,
    @SerializedName("inIntermission") val isInIntermission: Boolean?,
    @SerializedName("tvTimeout") val tvTimeout: Boolean?
)
