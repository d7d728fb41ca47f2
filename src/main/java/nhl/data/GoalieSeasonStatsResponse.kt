/*
 * Carries one goalie's season totals as Gson reads them from JSON; every property is nullable, so
 * any key may be missing.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * teamId is a Long while playerId is an Int, and min is kept as text rather than a number;
 * goalsAgainstAvg and savePctg are the only Double fields.
 */
data class GoalieSeasonStatsResponse(
    @SerializedName("playerId")
    val playerId: Int?,
    @SerializedName("teamId")
    val teamId: Long?,
    @SerializedName("sweaterNumber")
    val sweaterNumber: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("gamesPlayed")
    val gamesPlayed: Int?,
    @SerializedName("wins")
    val wins: Int?,
    @SerializedName("losses")
    val losses: Int?,
    @SerializedName("otLosses")
    val otLosses: Int?,
    @SerializedName("shotsAgainst")
    val shotsAgainst: Int?,
    @SerializedName("goalsAgainst")
    val goalsAgainst: Int?,
    @SerializedName("goalsAgainstAvg")
    val goalsAgainstAvg: Double?,
    @SerializedName("savePctg")
    val savePctg: Double?,
    @SerializedName("shutouts")
    val shutouts: Int?,
    @SerializedName("min")
    val min: String?
)
