/*
 * Holds two maps, each keyed by Coast, that give the ordered StandingsTeam rows.
 */
package app.standings.model

data class ConferenceStandings(
    val conferenceA: Map<Coast, List<StandingsTeam>>,
    val conferenceB: Map<Coast, List<StandingsTeam>>
)
