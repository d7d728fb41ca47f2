/*
 * Actions a player-stats consumer handles: load one game by id, or open a player's detail route.
 */
package app.goals.model

import app.navigation3.PlayerRoute

sealed interface PlayerStatsAction {
    data class Load(val gameId: Int) : PlayerStatsAction

    data class NavigateToPlayerDetail(val player: PlayerRoute.PlayerInfo) : PlayerStatsAction
}
