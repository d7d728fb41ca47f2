/*
 * Holds series state as plain values: round labels, each seed's abbreviation and win count, and
 * the wins needed.
 */
package app.domain

/**
 * Conference fields and gameNumber are nullable; every other field must be set.
 */
data class SeriesStatus(
    val round: Int,
    val roundAbbrev: String,
    val roundCode: String,
    val conferenceAbbrev: String?,
    val conferenceName: String?,
    val seriesLetter: String,
    val neededToWin: Int,
    val gameNumber: Int?,
    val length: Int,
    val topSeedTeamAbbrev: String,
    val topSeedWins: Int,
    val bottomSeedTeamAbbrev: String,
    val bottomSeedWins: Int
)
