/*
 * Pairs one Division with the list of StandingsTeam rows that belong to it.
 */
package app.standings.model

data class DivisionTeams(
    val division: Division,
    val topStandingsTeams: List<StandingsTeam>
)
