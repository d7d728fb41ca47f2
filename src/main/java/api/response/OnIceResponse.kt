/*
 * Holds the id of a player on ice and an optional Int shift duration.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class OnIceResponse(@SerializedName("playerId") val playerId: Int,
                         @SerializedName("shiftDuration") val shiftDuration: Int?)
