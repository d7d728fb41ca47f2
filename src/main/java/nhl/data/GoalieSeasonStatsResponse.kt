package nhl.data

import json.JsonKey

/**
 * Every field is nullable, so any subset of keys may be missing. teamId is a Long while playerId
 * is an Int. min is kept as the raw string and is not parsed here.
 */
data class GoalieSeasonStatsResponse(
    @JsonKey("playerId")
    val playerId: Int?,
    @JsonKey("teamId")
    val teamId: Long?,
    @JsonKey("sweaterNumber")
    val sweaterNumber: Int?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("gamesPlayed")
    val gamesPlayed: Int?,
    @JsonKey("wins")
    val wins: Int?,
    @JsonKey("losses")
    val losses: Int?,
    @JsonKey("otLosses")
    val otLosses: Int?,
    @JsonKey("shotsAgainst")
    val shotsAgainst: Int?,
    @JsonKey("goalsAgainst")
    val goalsAgainst: Int?,
    @JsonKey("goalsAgainstAvg")
    val goalsAgainstAvg: Double?,
    @JsonKey("savePctg")
    val savePctg: Double?,
    @JsonKey("shutouts")
    val shutouts: Int?,
    @JsonKey("min")
    val min: String?
)
