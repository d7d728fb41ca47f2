/*
 * Wraps the followed LeagueTeam list as a favorites-screen sub-state.
 */
package app.favorites2

import app.domain.LeagueTeam

data class FollowedTeamsState(
    val followedTeams: List<LeagueTeam>
)
