/*
 * Holds one team's standings row as Gson parses it from JSON, covering league, conference and
 * division placement, team identity, totals, home and road splits, and streak data. Each field
 * carries @field:SerializedName, which puts the annotation on the backing field where Gson reads
 * it, so each JSON key maps to the property of the same name.
 */
package app.standings

import com.google.gson.annotations.SerializedName

/**
 * Nullability here is only declared, because Gson fills the fields reflectively and raises no
 * error at parse time for a missing key. For example, in a row without "teamName", teamName reads
 * null despite its non-null type, and in a row without "wins", wins reads 0.
 */
data class StandingsResponse(
    @field:SerializedName("leagueSequence") val leagueSequence: Int?,
    @field:SerializedName("leagueName") val leagueName: String?,
    @field:SerializedName("leagueAbbrev") val leagueAbbrev: String?,
    @field:SerializedName("divisionSequence") val divisionSequence: Int?,
    @field:SerializedName("divisionName") val divisionName: String,
    @field:SerializedName("divisionAbbrev") val divisionAbbrev: String?,
    @field:SerializedName("conferenceSequence") val conferenceSequence: String?,
    @field:SerializedName("conferenceName") val conferenceName: String,
    @field:SerializedName("conferenceAbbrev") val conferenceAbbrev: String?,
    @field:SerializedName("teamName") val teamName: String,
    @field:SerializedName("teamAbbrev") val teamAbbrev: String,
    @field:SerializedName("teamLogo") val teamLogo: String?,
    @field:SerializedName("wildcardSequence") val wildcardSequence: Int?,
    @field:SerializedName("gamesPlayed") val gamesPlayed: Int,
    @field:SerializedName("record") val record: String,
    @field:SerializedName("points") val points: Int,
    @field:SerializedName("pointPercentage") val pointPercentage: Double,
    @field:SerializedName("goalDifferential") val goalDifferential: Int?,
    @field:SerializedName("clinchIndicator") val clinchIndicator: String?,
    @field:SerializedName("goalFor") val goalFor: Int,
    @field:SerializedName("goalAgainst") val goalAgainst: Int,
    @field:SerializedName("homeWins") val homeWins: Int,
    @field:SerializedName("homeLosses") val homeLosses: Int,
    @field:SerializedName("homeOtLosses") val homeOtLosses: Int,
    @field:SerializedName("l10Wins") val l10Wins: Int,
    @field:SerializedName("l10Losses") val l10Losses: Int,
    @field:SerializedName("l10OtLosses") val l10OtLosses: Int,
    @field:SerializedName("losses") val losses: Int,
    @field:SerializedName("otLosses") val otLosses: Int,
    @field:SerializedName("roadWins") val roadWins: Int,
    @field:SerializedName("roadLosses") val roadLosses: Int,
    @field:SerializedName("roadOtLosses") val roadOtLosses: Int,
    @field:SerializedName("regulationWins") val regulationWins: Int,
    @field:SerializedName("regulationPlusOtWins") val regulationPlusOtWins: Int,
    @field:SerializedName("streakCode") val streakCode: String?,
    @field:SerializedName("streakCount") val streakCount: Int?,
    @field:SerializedName("shootoutWins") val shootoutWins: Int,
    @field:SerializedName("shootoutLosses") val shootoutLosses: Int,
    @field:SerializedName("wins") val wins: Int
)
