/*
 * Holds one skater's season statistics as Gson reads them from JSON, with each property bound to
 * its SerializedName key. Every property is nullable, so a key missing from the payload leaves
 * that field null.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * As a data class, it gets equals, hashCode, toString and copy generated over all twenty
 * constructor properties. The ids differ in width: teamId is a Long, while playerId is an Int.
 */
data class SkaterSeasonStatsResponse(
    @SerializedName("playerId")
    val playerId: Int?,
    @SerializedName("teamId")
    val teamId: Long?,
    @SerializedName("sweaterNumber")
    val sweaterNumber: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("gamesPlayed")
    val gamesPlayed: Int?,
    @SerializedName("goals")
    val goals: Int?,
    @SerializedName("assists")
    val assists: Int?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("plusMinus")
    val plusMinus: Int?,
    @SerializedName("penaltyMins")
    val penaltyMins: Int?,
    @SerializedName("avgPoints")
    val avgPoints: Double?,
    @SerializedName("gameWinningGoals")
    val gameWinningGoals: Int?,
    @SerializedName("shots")
    val shots: Int?,
    @SerializedName("sog")
    val sog: Int?,
    @SerializedName("powerPlayGoals")
    val powerPlayGoals: Int?,
    @SerializedName("hits")
    val hits: Int?,
    @SerializedName("shootingPctg")
    val shootingPctg: Double?,
    @SerializedName("blockedShots")
    val blockedShots: Int?,
    @SerializedName("faceoffWinningPctg")
    val faceoffWinningPctg: Double?
)
