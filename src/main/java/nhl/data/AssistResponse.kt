/*
 * Holds one player's id, first and last name, and assist total, all read by Gson.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class AssistResponse(
    @SerializedName("playerId") val playerId: Int,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("assistsToDate") val assistsToDate: Int
)
