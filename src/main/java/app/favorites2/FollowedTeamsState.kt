package app.favorites2

import app.domain.Team2

/**
 * Wrapper around the list of teams the user follows.
 */
data class FollowedTeamsState(
    val followedTeams: List<Team2>
)
