package nhl.data

import serialization.JsonKey

/**
 * Every field is nullable so a payload that leaves out any key still maps; callers must handle
 * null for each stat, including ids. teamId is Long while playerId is Int, so the two cannot be
 * compared without conversion.
 */
data class SkaterSeasonStatsResponse(
    @JsonKey("playerId")
    val playerId: Int?,
    @JsonKey("teamId")
    val teamId: Long?,
    @JsonKey("sweaterNumber")
    val sweaterNumber: Int?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("position")
    val position: String?,
    @JsonKey("gamesPlayed")
    val gamesPlayed: Int?,
    @JsonKey("goals")
    val goals: Int?,
    @JsonKey("assists")
    val assists: Int?,
    @JsonKey("points")
    val points: Int?,
    @JsonKey("plusMinus")
    val plusMinus: Int?,
    @JsonKey("penaltyMins")
    val penaltyMins: Int?,
    @JsonKey("avgPoints")
    val avgPoints: Double?,
    @JsonKey("gameWinningGoals")
    val gameWinningGoals: Int?,
    @JsonKey("shots")
    val shots: Int?,
    @JsonKey("sog")
    val sog: Int?,
    @JsonKey("powerPlayGoals")
    val powerPlayGoals: Int?,
    @JsonKey("hits")
    val hits: Int?,
    @JsonKey("shootingPctg")
    val shootingPctg: Double?,
    @JsonKey("blockedShots")
    val blockedShots: Int?,
    @JsonKey("faceoffWinningPctg")
    val faceoffWinningPctg: Double?
)
