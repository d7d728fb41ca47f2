/*
 * Defines the closed set of actions a game screen can dispatch, so `when` handling can be
 * exhaustive.
 */
package game.action

import app.gamestate.GameMode
import app.navigation3.PlayerRoute

sealed interface GameAction {
    object Dismiss : GameAction
    data class LoadSeldeZa(val gameId: Long,val mode: GameMode) : GameAction
    data class NavigateToPlayerDetail(val player: PlayerRoute.PlayerInfo) : GameAction

}
