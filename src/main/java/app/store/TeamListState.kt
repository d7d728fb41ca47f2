/*
 * States the team list view model publishes: Loading at start, then Loaded or Error after each
 * load.
 */
package app.store

import app.domain.LeagueTeam

sealed interface TeamListState {
    object Loading : TeamListState

    data class Loaded(
        val sortedOtherTeams: List<LeagueTeam>,
        val sortedFollowedTeams: List<LeagueTeam>?,
        val favouriteTeam: LeagueTeam?,
        val defaultTabInfo: DefaultTabInfo?
    ) : TeamListState

    data class Error(val errorMessage: String) : TeamListState
}
