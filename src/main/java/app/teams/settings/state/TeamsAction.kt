package app.teams.settings.state

import app.options.TeamOption

/**
 * What the favourite-team page asks: load the teams (saved tells whether the choice may be
 * continued from), pick or drop a team, go back, or go on to the permissions step.
 */
sealed interface TeamsAction {
    data class Load(val saved: Boolean) : TeamsAction

    data class Select(val team: TeamOption) : TeamsAction

    object Back : TeamsAction

    object Permissions : TeamsAction
}
