/*
 * Screen actions: load a team, optionally with a deeplink tab, or select a tab.
 */
package app.carousel

import app.domain.LeagueTeam

sealed interface ScreenAction {
    data class LoadAction(val team: LeagueTeam, val deeplinkTab: String?) : ScreenAction
    data class SelectTabAction(val index: Int) : ScreenAction
}
