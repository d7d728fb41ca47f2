/*
 * Describes a loaded teams screen holding all teams plus followed teams, which may be null.
 */
package app.teams.event

import app.domain.Team

sealed interface TeamsState {
    data class Loaded(
        val allTeams: List<Team>,
        val sortedFollowedTeams: List<Team>?
    ) : TeamsState
}
