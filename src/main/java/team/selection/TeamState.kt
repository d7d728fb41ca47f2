package team.selection

import app.domain.Team2

/**
 * Screen state, either nothing to show or one club.
 */
sealed interface TeamState {
    object Empty : TeamState

    data class Loaded(val club: Team2) : TeamState
}
