/*
 * Inputs to team selection: load by tri-code, refresh, or team click.
 */
package team.selection

import app.domain.LeagueTeam

sealed interface TeamEvent {
    data class Load(val triCode: String) : TeamEvent

    object Refresh : TeamEvent

    data class ClickOnTeam(val team: LeagueTeam) : TeamEvent
}
