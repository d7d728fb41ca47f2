package app.standings

import json.JsonKey

/**
 * One standings row for a single team, read through JsonKey field names. Non-null properties mark
 * values the payload must always carry; conferenceSequence is typed String while the other
 * sequence fields are Int. Win, loss and home, road and l10 split counts are separate numbers, so
 * any total must be summed by the reader.
 */
data class StandingsResponse(
    @field:JsonKey("leagueSequence") val leagueSequence: Int?,
    @field:JsonKey("leagueName") val leagueName: String?,
    @field:JsonKey("leagueAbbrev") val leagueAbbrev: String?,
    @field:JsonKey("divisionSequence") val divisionSequence: Int?,
    @field:JsonKey("divisionName") val divisionName: String,
    @field:JsonKey("divisionAbbrev") val divisionAbbrev: String?,
    @field:JsonKey("conferenceSequence") val conferenceSequence: String?,
    @field:JsonKey("conferenceName") val conferenceName: String,
    @field:JsonKey("conferenceAbbrev") val conferenceAbbrev: String?,
    @field:JsonKey("teamName") val teamName: String,
    @field:JsonKey("teamAbbrev") val teamAbbrev: String,
    @field:JsonKey("teamLogo") val teamLogo: String?,
    @field:JsonKey("wildcardSequence") val wildcardSequence: Int?,
    @field:JsonKey("gamesPlayed") val gamesPlayed: Int,
    @field:JsonKey("record") val record: String,
    @field:JsonKey("points") val points: Int,
    @field:JsonKey("pointPercentage") val pointPercentage: Double,
    @field:JsonKey("goalDifferential") val goalDifferential: Int?,
    @field:JsonKey("clinchIndicator") val clinchIndicator: String?,
    @field:JsonKey("goalFor") val goalFor: Int,
    @field:JsonKey("goalAgainst") val goalAgainst: Int,
    @field:JsonKey("homeWins") val homeWins: Int,
    @field:JsonKey("homeLosses") val homeLosses: Int,
    @field:JsonKey("homeOtLosses") val homeOtLosses: Int,
    @field:JsonKey("l10Wins") val l10Wins: Int,
    @field:JsonKey("l10Losses") val l10Losses: Int,
    @field:JsonKey("l10OtLosses") val l10OtLosses: Int,
    @field:JsonKey("losses") val losses: Int,
    @field:JsonKey("otLosses") val otLosses: Int,
    @field:JsonKey("roadWins") val roadWins: Int,
    @field:JsonKey("roadLosses") val roadLosses: Int,
    @field:JsonKey("roadOtLosses") val roadOtLosses: Int,
    @field:JsonKey("regulationWins") val regulationWins: Int,
    @field:JsonKey("regulationPlusOtWins") val regulationPlusOtWins: Int,
    @field:JsonKey("streakCode") val streakCode: String?,
    @field:JsonKey("streakCount") val streakCount: Int?,
    @field:JsonKey("shootoutWins") val shootoutWins: Int,
    @field:JsonKey("shootoutLosses") val shootoutLosses: Int,
    @field:JsonKey("wins") val wins: Int
)
