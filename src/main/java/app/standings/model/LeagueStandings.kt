/*
 * Wraps a single flat StandingsTeam list with no conference or division grouping.
 */
package app.standings.model

data class LeagueStandings(
    val topStandingsTeams: List<StandingsTeam>
)
