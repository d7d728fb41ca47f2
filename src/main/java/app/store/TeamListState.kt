package app.store

import app.domain.Team2

sealed interface TeamListState {
    object Loading : TeamListState

    /**
     * Other teams are always present; followed teams and favourite may be null.
     */
    data class Loaded(
        val sortedOtherTeams: List<Team2>,
        val sortedFollowedTeams: List<Team2>?,
        val favouriteTeam: Team2?,
        val defaultTabInfo: DefaultTabInfo?
    ) : TeamListState

    /**
     * Holds a ready-to-show text, not the exception itself.
     */
    data class Error(val errorMessage: String) : TeamListState
}
