/*
 * Pairs a league team with whether it is selected and whether it is enabled.
 */
package app.options

import app.domain.LeagueTeam

data class TeamOption(
    val team: LeagueTeam,
    val selected: Boolean,
    val enabled: Boolean
)
