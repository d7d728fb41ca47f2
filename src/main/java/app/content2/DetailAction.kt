/*
 * Actions a detail screen handles: loading by id or opening a player's detail.
 */
package app.content2

import app.navigation3.PlayerRoute

sealed class DetailAction {
    data class Load(val id: Long) : DetailAction()
    data class NavigateToPlayerDetail(val player: PlayerRoute.PlayerInfo) : DetailAction()
}
