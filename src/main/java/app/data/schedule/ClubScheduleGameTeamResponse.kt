/*
 * Holds one side of a game, away or home; JSON key "abbrev" fills triCode, and score may be null.
 */
package app.data.schedule

import com.google.gson.annotations.SerializedName

data class ClubScheduleGameTeamResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("score")
    val score: Int?,
    @SerializedName("abbrev")
    val triCode: String
)
