/*
 * None is an explicit choice of no team, distinct from a null selectedTeam.
 */
package app.createaccount2

import app.domain.LeagueTeam

sealed interface TeamOption {
    object None : TeamOption

    data class Selected(val team: LeagueTeam) : TeamOption
}
