/*
 * Gson maps one scratched player's JSON object here: an integer id and both names.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class PlayerScratchResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String
)
