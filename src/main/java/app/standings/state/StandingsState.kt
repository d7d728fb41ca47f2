/*
 * Standings state as a closed set, so a when over it can be exhaustive; only the loaded case
 * carries standings data.
 */
package app.standings.state

import app.standings.model.ConferenceStandings
import app.standings.model.DivisionStandings
import app.standings.model.LeagueStandings

sealed class StandingsState {
    /**
     * isFullTab appears in loaded and loading states, never in the error state.
     */
    data class LoadedState(
        val isFullTab: Boolean,
        val wildCardStandings: DivisionStandings,
        val divisionStandings: DivisionStandings,
        val conferenceStandings: ConferenceStandings,
        val leagueStandings: LeagueStandings,
    ) : StandingsState()

    data class ErrorState(
        val error: String,
    ) : StandingsState()

    /**
     * isFullTab defaults to false, so a bare LoadingState() means the partial tab.
     */
    data class LoadingState(val isFullTab: Boolean = false) : StandingsState()
}
