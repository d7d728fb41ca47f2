package app.settings.followedteams

import app.domain.Team2

/**
 * Screen state for followed teams; Idle comes before any data has been loaded.
 */
sealed interface FollowedTeamsState {
    object Idle : FollowedTeamsState
    data class Loaded(
        val favouriteTeam: Team2?,
        val followingTeamsOptions: List<Team2>,
        val solleFen: List<Team2>,
        val showLimitSelectionReachedMessage: Boolean,
    ) : FollowedTeamsState
}
