package app.teams.settings.state

import app.options.TeamOption

/**
 * The favourite-team page: Loading until the teams are read, then the team options, whether one
 * is chosen, and the saved flag the Load action carried.
 */
sealed interface TeamsUiState {
    object Loading : TeamsUiState

    data class Loaded(
        val teams: List<TeamOption>,
        val anySelected: Boolean,
        val saved: Boolean,
    ) : TeamsUiState
}
