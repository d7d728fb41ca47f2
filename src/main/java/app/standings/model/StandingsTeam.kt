/*
 * Holds one immutable standings row for a team. Records, games played and goal differential are
 * stored as preformatted strings, while points, goals and win counts are numbers.
 */
package app.standings.model

import app.domain.Team

/**
 * Data class equality compares every field, so rows that differ only in isFavouriteTeam are
 * unequal; team, wildcardSequence and clinchIndicator may be null.
 */
data class StandingsTeam(
    val teamName: String,
    val team: Team?,
    val conferenceName: String,
    val divisionName: String,
    val teamAbbrev: String,
    val record: String,
    val points: Int,
    val pointPercentage: Double,
    val gamesPlayed: String,
    val goalDifferential: String,
    val wildcardSequence: Int?,
    val clinchIndicator: String?,
    val isFavouriteTeam: Boolean,
    val goalFor: Int,
    val goalAgainst: Int,
    val wins: Int,
    val losses: Int,
    val otLosses: Int,
    val regulationWins: Int,
    val regulationPlusOtWins: Int,
    val homeRecord: String,
    val roadRecord: String,
    val l10Record: String,
    val shootoutRecord: String,
    val streakComposite: String,
)
