/*
 * Models followed-teams screen state as either the singleton Idle or a Loaded snapshot with a
 * nullable favourite team, two team lists and a limit-message flag.
 */
package app.settings.followedteams

import app.domain.LeagueTeam

sealed interface FollowedTeamsState {
    object Idle : FollowedTeamsState
    data class Loaded(
        val favouriteTeam: LeagueTeam?,
        val followingTeamsOptions: List<LeagueTeam>,
        val solleFen: List<LeagueTeam>,
        val showLimitSelectionReachedMessage: Boolean,
    ) : FollowedTeamsState
}
